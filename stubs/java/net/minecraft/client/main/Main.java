// Stand-in for Minecraft's main: starts the client, loads the mods, then shows the title screen's first
// frame, or runs the scenario class named by the first argument inside the game instead.
package net.minecraft.client.main;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.fml.ModLoader;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        Minecraft minecraft = new Minecraft(854, 480);
        ModLoader.load();
        if (args.length == 0) {
            minecraft.m_91152_(new TitleScreen());
            minecraft.frame(0, 0);
        } else {
            Class.forName(args[0], true, Main.class.getClassLoader()).getMethod("main", String[].class)
                    .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        }
    }
}
