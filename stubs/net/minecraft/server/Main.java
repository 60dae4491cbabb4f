// Stand-in for the game server with the mod loaded: registers game attributes, loads the mod, starts once.
package net.minecraft.server;

import jp.valvifen.limitcore.NottoLimitCore;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class Main {
    public static void main(String[] args) {
        ForgeRegistries.ATTRIBUTES.register("minecraft:generic.max_health", new RangedAttribute(1, 1024));
        ForgeRegistries.ATTRIBUTES.register("minecraft:generic.armor", new RangedAttribute(0, 30));
        ForgeRegistries.ATTRIBUTES.register("forge:entity_reach", new RangedAttribute(0, 1024));
        new NottoLimitCore();
        // Calls the handler directly, where the real server posts ServerAboutToStartEvent on the
        // Forge event bus.
        NottoLimitCore.ForgeEvents.raiseAttributeLimits(new ServerAboutToStartEvent());
        for (Attribute attribute : ForgeRegistries.ATTRIBUTES.getValues()) {
            System.out.println(ForgeRegistries.ATTRIBUTES.getKey(attribute) + ": 1e9 -> " + ((RangedAttribute) attribute).sanitizeValue(1e9));
        }
    }
}
