package app.stack;

import java.util.Arrays;

/**
 * Immutable {@link IntStack} backed by an array whose last element is the top of the stack.
 */
class ArrayIntStack implements IntStack {
    protected final int[] elements;

    /**
     * Stores a defensive copy of the given array.
     */
    ArrayIntStack(int[] elements) {
        this.elements = Arrays.copyOf(elements, elements.length);
    }

    @Override
    public int[] toArray() {
        return Arrays.copyOf(elements, elements.length);
    }

    @Override
    public int peek() {
        // The top is the last element; on an empty stack this index is -1, so peek throws
        // ArrayIndexOutOfBoundsException.
        return elements[elements.length - 1];
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Instances of any subclass also pass this check.
        if(!(o instanceof ArrayIntStack)) return false;

        ArrayIntStack otherStack = (ArrayIntStack)o;
        return Arrays.equals(elements, otherStack.elements);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(elements);
    }
}
