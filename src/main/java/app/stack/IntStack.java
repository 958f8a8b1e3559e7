package app.stack;

/**
 * A stack of ints whose top is read with {@link #peek()}.
 */
interface IntStack {
    int[] toArray();

    int peek();
}
