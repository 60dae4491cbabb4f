// Stand-in for the mod loader's event posted when a server is about to start.
package net.minecraftforge.event.server;

public class ServerAboutToStartEvent {
}
