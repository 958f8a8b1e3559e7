package app.stack;

import bg.IntArrays;

/**
 * Immutable {@link IntStack} backed by an array whose last element is the top of the stack.
 */
class ArrayIntStack implements IntStack {
    protected final int[] elements;

    /**
     * Stores a defensive copy of the given array.
     */
    ArrayIntStack(int[] elements) {
        this.elements = IntArrays.copyOf(elements);
    }

    @Override
    public int[] toArray() {
        return IntArrays.copyOf(elements);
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
        return IntArrays.contentEquals(elements, otherStack.elements);
    }

    @Override
    public int hashCode() {
        return IntArrays.contentHashCode(elements);
    }
}
