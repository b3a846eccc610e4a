/*
 * Key object that combines three Class values for hash-based lookup. equals and hashCode both use
 * all three slots, and set lets one instance be refilled and reused.
 */
package app.stream;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.set(first, second, third);
    }

    /**
     * Changing the fields changes hashCode, so an instance must not be refilled while it is stored
     * as a key in a hash map.
     */
    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        // first and second must be non-null or this throws NullPointerException; only third is
        // compared through a helper.
        return first.equals(that.first)
                && second.equals(that.second)
                && ObjectUtil.bothNullOrEqual(third, that.third);
    }

    @Override
    public int hashCode() {
        // Example: hashes h1 and h2 with a null third give 31*(31*h1+h2)+0.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
