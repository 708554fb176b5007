// Stand-in for Minecraft's net.minecraft.util.math.BlockPos: a block position (north is -z, east is +x).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos func_177982_a(int x, int y, int z) {
        // Always makes a new position, even for a zero offset, where Minecraft returns this.
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177981_b(int n) {
        return func_177982_a(0, n, 0);
    }

    public BlockPos func_177984_a() {
        return func_177981_b(1);
    }

    public BlockPos func_177979_c(int n) {
        return func_177982_a(0, -n, 0);
    }

    public BlockPos func_177977_b() {
        return func_177979_c(1);
    }

    public BlockPos func_177964_d(int n) {
        return func_177982_a(0, 0, -n);
    }

    public BlockPos func_177978_c() {
        return func_177964_d(1);
    }

    public BlockPos func_177970_e(int n) {
        return func_177982_a(0, 0, n);
    }

    public BlockPos func_177968_d() {
        return func_177970_e(1);
    }

    public BlockPos func_177965_g(int n) {
        return func_177982_a(n, 0, 0);
    }

    public BlockPos func_177974_f() {
        return func_177965_g(1);
    }

    public BlockPos func_177985_f(int n) {
        return func_177982_a(-n, 0, 0);
    }

    public BlockPos func_177976_e() {
        return func_177985_f(1);
    }

    public BlockPos func_177967_a(Direction facing, int n) {
        return func_177982_a(facing.getXOffset() * n, facing.getYOffset() * n, facing.getZOffset() * n);
    }

    public BlockPos func_177973_b(Vector3i vec) {
        return func_177982_a(-vec.func_177958_n(), -vec.func_177956_o(), -vec.func_177952_p());
    }

    public BlockPos.Mutable func_239590_i_() {
        return new BlockPos.Mutable(func_177958_n(), func_177956_o(), func_177952_p());
    }

    /**
     * Has no setters and never changes, unlike Minecraft's, which is moved in place.
     */
    public static class Mutable extends BlockPos {
        public Mutable(int x, int y, int z) {
            super(x, y, z);
        }
    }
}
