// Stand-in for Minecraft's net.minecraft.entity.monster.VexEntity: a flier without gravity, with a bound
// origin, a charging flag and a move controller that flies it toward the wanted position.
package net.minecraft.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class VexEntity extends MonsterEntity {
    @Nullable
    private BlockPos boundOrigin;
    private boolean charging;

    public VexEntity(EntityType<? extends VexEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70765_h = new VexEntity.MoveHelperController(this);
        this.experienceValue = 3;
    }

    @Override
    public void func_70071_h_() {
        this.field_70145_X = true;
        super.func_70071_h_();
        this.field_70145_X = false;
        this.func_189654_d(true);
    }

    @Nullable
    public BlockPos func_190646_di() {
        return boundOrigin;
    }

    public boolean func_190647_dj() {
        return charging;
    }

    public void func_190648_a(boolean charging) {
        this.charging = charging;
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("BoundX")) {
            boundOrigin = new BlockPos(compound.func_74762_e("BoundX"), compound.func_74762_e("BoundY"), compound.func_74762_e("BoundZ"));
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (boundOrigin != null) {
            compound.func_74768_a("BoundX", boundOrigin.func_177958_n());
            compound.func_74768_a("BoundY", boundOrigin.func_177956_o());
            compound.func_74768_a("BoundZ", boundOrigin.func_177952_p());
        }
    }

    class MoveHelperController extends MovementController {
        MoveHelperController(VexEntity vex) {
            super(vex);
        }

        @Override
        public void tick() {
            if (!func_75640_a()) {
                return;
            }
            Vector3d toTarget = new Vector3d(getX() - func_226277_ct_(), getY() - func_226278_cu_(), getZ() - func_226281_cx_());
            double distance = toTarget.length();
            if (distance < 1.0E-4D) {
                action = MovementController.Action.WAIT;
                setMotion(Vector3d.ZERO);
            } else {
                // Air drag is not rebuilt, so the flier is sent straight at the spot: speed * 0.5
                // blocks a tick, never past it; the move is done once it is there.
                setMotion(toTarget.scale(Math.min(1.0D, getSpeed() * 0.5D / distance)));
            }
        }
    }
}
