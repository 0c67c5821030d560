/*
 * Stores a grid of bytes row by row as bytes[y][x], offers (x, y) accessors that swap that order,
 * fills every cell with one value, and prints cells 0 and 1 as a text grid.
 */
package util.bytes;

public final class ByteMatrix {
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows are indexed by y, so coordinates outside width or height throw
        // ArrayIndexOutOfBoundsException.
        bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void clear(byte value) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bytes[y][x] = value;
            }
        }
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    /**
     * Returns the backing array itself, so writes through it change the matrix.
     */
    public byte[][] getArray() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return this.width;
    }

    public void set(int x, int y, int value) {
        // The cast keeps only the low 8 bits; for example, 257 is stored as 1.
        bytes[y][x] = (byte)value;
    }

    public void set(int x, int y, boolean value) {
        bytes[y][x] = (byte)(value ? 1 : 0);
    }

    public String toString() {
        StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);

        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                byte value = this.bytes[y][x];
                // Any value other than 0 or 1 prints as two spaces, so the row {1, 0, 5} becomes "
                // 1 0  ".
                switch (value) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
