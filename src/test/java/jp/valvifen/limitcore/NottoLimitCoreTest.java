/*
 * Checks that raising attribute limits on server start widens ranged attributes in the shared
 * static registry, leaves the block reach attribute alone, and has no effect when it runs a second
 * time.
 */
package jp.valvifen.limitcore;

import static org.junit.Assert.assertEquals;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class NottoLimitCoreTest {

    @Test
    public void raisesRangesOncePerProcessExceptReach() {
        RangedAttribute health = new RangedAttribute(1, 1024);
        RangedAttribute reach = new RangedAttribute(0, 1024);
        // A plain Attribute with no range is registered too, so the raise must pass over entries
        // that are not ranged without failing.
        ForgeRegistries.ATTRIBUTES.register("test:plain", new Attribute());
        ForgeRegistries.ATTRIBUTES.register("minecraft:generic.max_health", health);
        ForgeRegistries.ATTRIBUTES.register("forge:block_reach", reach);
        NottoLimitCore.ForgeEvents.raiseAttributeLimits(new ServerAboutToStartEvent());
        // Both -5000 and 5000 come back unchanged, so health's bounds of 1 and 1024 were widened
        // in both directions.
        assertEquals(-5000, health.sanitizeValue(-5000), 0);
        assertEquals(5000, health.sanitizeValue(5000), 0);
        assertEquals(1024, reach.sanitizeValue(5000), 0);

        RangedAttribute late = new RangedAttribute(1, 1024);
        ForgeRegistries.ATTRIBUTES.register("test:late", late);
        NottoLimitCore.ForgeEvents.raiseAttributeLimits(new ServerAboutToStartEvent());
        // late was registered after the first call. The second call still clamps it to 1024, so
        // the raise only takes effect once per process.
        assertEquals(1024, late.sanitizeValue(5000), 0);
    }
}
