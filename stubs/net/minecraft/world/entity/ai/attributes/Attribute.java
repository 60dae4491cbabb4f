// Stand-in for the game's attribute base class.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
