// Stand-in for Fabric API's client command builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher.*;

/**
 * Both builders return this stub's Node, not Fabric's separate literal and argument builders.
 */
public class ClientCommandManager {
	public static Node<FabricClientCommandSource> literal(String name) { return new Node<>(name, null); }
	public static Node<FabricClientCommandSource> argument(String name, ArgumentType<?> type) { return new Node<>(name, type); }
}
