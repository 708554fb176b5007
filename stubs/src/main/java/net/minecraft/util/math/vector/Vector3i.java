// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3i: an immutable integer position.
package net.minecraft.util.math.vector;

public class Vector3i {
    private final int x;
    private final int y;
    private final int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3i)) return false;
        Vector3i v = (Vector3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints [x, y, z]; Minecraft prints the class name then {x=, y=, z=}.
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
