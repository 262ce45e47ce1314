// Stand-in for Minecraft's beehive block entity.
package net.minecraft;

public class class_4482 {
	public record class_9309(String entity) {}
}
