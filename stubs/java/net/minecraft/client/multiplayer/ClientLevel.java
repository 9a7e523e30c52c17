// Stand-in for Minecraft's ClientLevel: a loaded world; the mod only tests whether there is one.
package net.minecraft.client.multiplayer;

public class ClientLevel {}
