// Stand-in for the mod loader's event handler annotation.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
