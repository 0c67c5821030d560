/*
 * Holds two public, reassignable values with null-safe equality and a hash built from both.
 */
package app.util2;

import androidx.core.util.Pair;

public class MutablePair<F, S> {
    public F first;

    public S second;

    /**
     * Two nulls count as equal, and a null never equals a non-null value.
     */
    public static boolean objectsEqual(Object obj1, Object obj2) {
        return (obj1 == obj2 || (obj1 != null && obj1.equals(obj2)));
    }

    public void set(F f, S s) {
        this.first = f;
        this.second = s;
    }

    // Compares against androidx Pair instances, not other MutablePair instances.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;
        Pair pair = (Pair)o;
        return (objectsEqual(pair.first, this.first) && objectsEqual(pair.second, this.second));
    }

    @Override
    public int hashCode() {
        // A null component hashes as 0, and XOR makes swapped pairs collide, so ("a","b") and
        // ("b","a") give the same hash.
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        return firstHash ^ (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
