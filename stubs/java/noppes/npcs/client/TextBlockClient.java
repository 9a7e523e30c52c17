// Stand-in for CustomNPCs' TextBlockClient: a text wrapped with the game font, a component per line.
package noppes.npcs.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class TextBlockClient {
    public final List<Component> lines = new ArrayList<>();

    public TextBlockClient(String text, int width, boolean resize, LocalPlayer player) {
        for (FormattedCharSequence line : Minecraft.m_91087_().f_91062_.m_92923_(Component.m_237113_(text), width))
            lines.add(Component.m_237113_(line.text()));
    }
}
