/*
 * Runs a custom version of class_1702's update at its start, then cancels it so the target's own
 * body never runs. The shadowed fields are the target instance's own fields, so every read and
 * write here changes its real state. Healing, costs, delays and starvation settings come from
 * static fields on sf.ssf.sfort.Regen. field_7755 is one tick counter shared by all branches.
 */
package sf.ssf.sfort.mixin;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public class Regen {

    @Shadow
    private int field_7756;
    @Shadow
    private float field_7752;
    @Shadow
    private int field_7755;
    @Shadow
    private float field_7753;
    @Shadow
    private int field_7754;

    /**
     * Replaces the vanilla hunger update with one driven by the configured values.
     */
    @Inject (method = "update", at = @At ("HEAD"), cancellable = true)
    public void update(class_1657 player, CallbackInfo info) {
        final class_1267 difficulty = player.field_6002.method_8407();
        // field_7754 keeps field_7756 as it was before this call changes it.
        field_7754 = field_7756;
        // Each full 4.0 taken from the exhaustion uses up one point of saturation first. Only once
        // that is zero does it lower the food level, and never on peaceful. For example, 5.5
        // becomes 1.5.
        if (this.field_7752 > 4.0F) {
            this.field_7752 -= 4.0F;
            if (this.field_7753 > 0.0F) {
                this.field_7753 = Math.max(this.field_7753 - 1.0F, 0.0F);
            } else if (difficulty != class_1267.field_5801) {
                this.field_7756 = Math.max(this.field_7756 - 1, 0);
            }
        }

        // Only the first branch can bypass this gamerule, and only when ignoreGamerules is set.
        boolean naturalRegen = player.field_6002.method_8450().method_8355(class_1928.field_19395);
        // This branch is tested first, so when both regen branches qualify the sat_ settings win.
        if ((sf.ssf.sfort.Regen.ignoreGamerules || naturalRegen) && this.field_7753 > 0.0F && player.method_7317() && this.field_7756 >= sf.ssf.sfort.Regen.sat_food_req) {
            // The counter is not reset when control moves between the three counting branches,
            // only in the final else. With sat_delay 10, the tenth qualifying call heals and sets
            // it back to 0.
            this.field_7755++;
            if (this.field_7755 >= sf.ssf.sfort.Regen.sat_delay) {
                player.method_6025(sf.ssf.sfort.Regen.sat_heal);
                // The cost passes through the capped addExhaustion, so it is drained by the block
                // above on later calls.
                addExhaustion(sf.ssf.sfort.Regen.sat_cost);
                this.field_7755 = 0;
            }
        } else if (naturalRegen && this.field_7756 >= sf.ssf.sfort.Regen.food_req && player.method_7317()) {
            this.field_7755++;
            if (this.field_7755 >= sf.ssf.sfort.Regen.food_delay) {
                player.method_6025(sf.ssf.sfort.Regen.food_heal);
                addExhaustion(sf.ssf.sfort.Regen.food_cost);
                this.field_7755 = 0;
            }
        } else if (this.field_7756 <= 0) {
            this.field_7755++;
            if (this.field_7755 >= sf.ssf.sfort.Regen.starve_delay) {

                // starve_kill deals Float.MAX_VALUE whatever the difficulty.
                if (sf.ssf.sfort.Regen.starve_kill) {
                    player.method_5643(class_1282.field_5852, Float.MAX_VALUE);
                } else if (player.method_6032() > 10.0F || difficulty == class_1267.field_5807 || player.method_6032() > 1.0F && difficulty == class_1267.field_5802) {
                    player.method_5643(class_1282.field_5852, sf.ssf.sfort.Regen.starve_cost);
                }
                this.field_7755 = 0;
            }
        } else {
            this.field_7755 = 0;
        }
        info.cancel();
    }

    public void addExhaustion(float exhaustion) {
        // The sum is capped at 40.0, so 39.0 plus 3.0 gives 40.0.
        this.field_7752 = Math.min(this.field_7752 + exhaustion, 40.0F);
    }
}
