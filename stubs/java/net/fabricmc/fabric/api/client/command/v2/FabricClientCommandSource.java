// Stand-in for Fabric API's client command source.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.*;

import net.minecraft.*;

public class FabricClientCommandSource {
	public final List<class_2561> feedback = new ArrayList<>();

	public class_746 getPlayer() { return class_310.method_1551().field_1724; }
	/**
	 * Records feedback in a list instead of chat.
	 */
	public void sendFeedback(class_2561 message) { feedback.add(message); }
}
