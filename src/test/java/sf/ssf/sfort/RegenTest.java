// The start, doing Fabric Loader's and the game's part, and the tests.
package sf.ssf.sfort;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.Arrays;
import net.minecraft.*;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class RegenTest {
    /**
     * Every test shares this player, and restore swaps in a fresh one so its world's difficulty
     * and rules go back to the stub defaults.
     */
    static class_1657 player = new class_1657();
    /**
     * Holds the CallbackInfo from the last tick of run, so a test can check cancellation.
     */
    static CallbackInfo info;

    public static void main(String[] args) throws Exception {
        new Regen().onInitialize();
        // Arguments are health, food, saturation and ticks, in that order.
        float[] state = run(Float.valueOf(args[0]), Integer.valueOf(args[1]), Float.valueOf(args[2]), Integer.valueOf(args[3]));
        System.out.println("health, food, saturation, exhaustion: " + Arrays.toString(state));
    }

    // Without Mixin applied, the mixin's own fields hold the hunger state.
    static float[] run(float health, int food, float saturation, int ticks) throws Exception {
        var hunger = new sf.ssf.sfort.mixin.Regen();
        player.health = health;
        field("field_7756").set(hunger, food);
        field("field_7753").set(hunger, saturation);
        // Each tick gets a new cancellable CallbackInfo and one update call.
        for (int i = 0; i < ticks; i++) hunger.update(player, info = new CallbackInfo("update", true));
        return new float[] {player.health, field("field_7756").getInt(hunger), field("field_7753").getFloat(hunger), field("field_7752").getFloat(hunger)};
    }

    static Field field(String name) throws Exception {
        Field field = sf.ssf.sfort.mixin.Regen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @After
    public void restore() throws Exception {
        Regen.ignoreGamerules = Regen.starve_kill = false;
        Regen.sat_cost = 6;
        player = new class_1657();
    }

    @Test
    public void configure() throws Exception {
        // Runs with no file present, which must keep the defaults instead of throwing.
        new Regen().onInitialize();
        Path file = Files.createDirectories(Paths.get("config")).resolve("regen.properties");
        Files.writeString(file, "starve_kill=true");
        new Regen().onInitialize();
        // The file is deleted before the assertion, so a failure cannot leave it behind; with
        // starve_kill set, 80 starving ticks are expected to take health from 20 to 0, against 19
        // without it.
        Files.delete(file);
        assertEquals(0, run(20, 0, 0, 80)[0], 0);
    }

    @Test
    public void saturationHeals() throws Exception {
        // With the defaults, 11 ticks at full food are expected to heal one point and leave
        // saturation 4 and exhaustion 2.
        assertArrayEquals(new float[] {11, 20, 4, 2}, run(10, 20, 5, 11), 0);
        assertTrue(info.isCancelled());
    }

    @Test
    public void foodHeals() throws Exception {
        assertArrayEquals(new float[] {11, 17, 0, 2}, run(10, 18, 0, 81), 0);
    }

    @Test
    public void onlySaturationHealingCanIgnoreTheRule() throws Exception {
        // Every rule now reads false, so natural regeneration is off.
        player.field_6002.rules = key -> false;
        assertEquals(10, run(10, 20, 5, 10)[0], 0);
        Regen.ignoreGamerules = true;
        assertEquals(11, run(10, 20, 5, 10)[0], 0);
        // Food healing stays blocked by the rule even with ignoreGamerules set.
        assertEquals(10, run(10, 18, 0, 80)[0], 0);
    }

    @Test
    public void starvationByHealthAndDifficulty() throws Exception {
        assertEquals(19, run(20, 0, 0, 80)[0], 0);
        // On the default difficulty, starvation is expected to stop at 1 health.
        assertEquals(1, run(1, 0, 0, 80)[0], 0);
        player.field_6002.difficulty = class_1267.field_5807;
        assertEquals(0, run(1, 0, 0, 80)[0], 0);
    }

    @Test
    public void exhaustionIsCappedAndSparesFoodOnPeaceful() throws Exception {
        Regen.sat_cost = 50;
        // A cost of 50 is expected to leave exhaustion capped at 40.
        assertEquals(40, run(10, 20, 5, 10)[3], 0);
        player.field_6002.difficulty = class_1267.field_5801;
        assertEquals(18, run(10, 18, 0, 81)[1], 0);
    }
}
