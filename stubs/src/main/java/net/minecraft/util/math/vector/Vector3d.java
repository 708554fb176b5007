// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3d: an immutable double vector.
package net.minecraft.util.math.vector;

/**
 * Unlike Minecraft's Vector3d, this one does not override equals, so two vectors with the same
 * coordinates are not equal.
 */
public class Vector3d {
    public static final Vector3d ZERO = new Vector3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_82615_a() {
        return field_72450_a;
    }

    public double func_82616_c() {
        return field_72449_c;
    }

    public Vector3d add(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vector3d add(Vector3d v) {
        return add(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    public Vector3d subtract(Vector3d v) {
        return add(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c);
    }

    public Vector3d scale(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public double length() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public Vector3d normalize() {
        double length = length();
        return length < 1.0E-4D ? ZERO : scale(1.0D / length);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
