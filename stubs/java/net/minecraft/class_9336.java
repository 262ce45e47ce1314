// Stand-in for one of Minecraft's data components.
package net.minecraft;

public record class_9336<T>(class_9334.Type<T> comp_2443, T comp_2444) {}
