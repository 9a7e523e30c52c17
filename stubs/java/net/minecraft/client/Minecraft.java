// Stand-in for Minecraft's client: the open screen, the player and world a scenario sets, and the player's inputs.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    /** font */
    public final Font f_91062_ = new Font();
    /** options */
    public final Options f_91066_ = new Options();
    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** screen */
    public Screen f_91080_;
    public final Gui gui = new Gui();
    /** The GUI-scaled window size. */
    public int width, height;

    public Minecraft(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    /** getInstance */
    public static Minecraft m_91087_() { return instance; }

    /**
     * setScreen, as Forge's: subscribers to ScreenEvent.Opening may swap or cancel a new screen, and
     * ScreenEvent.Closing follows for the screen it replaces; null closes.
     */
    public void m_91152_(Screen screen) {
        Screen old = f_91080_;
        if (screen != null) {
            ScreenEvent.Opening opening = new ScreenEvent.Opening(old, screen);
            if (MinecraftForge.EVENT_BUS.post(opening)) return;
            screen = opening.getNewScreen();
        }
        if (old != null && screen != old) MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(old));
        f_91080_ = screen;
        if (f_91080_ == null) return;
        f_91080_.init(width, height);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(f_91080_));
    }

    /** One frame: the in-game HUD while playing, then the open screen with the mouse at x,y. */
    public void frame(int mouseX, int mouseY) {
        GuiGraphics.print("-- frame " + width + "x" + height + ", mouse " + mouseX + "," + mouseY);
        GuiGraphics graphics = new GuiGraphics(width, height);
        if (f_91073_ != null && f_91074_ != null) gui.render(graphics);
        if (f_91080_ == null) return;
        f_91080_.m_88315_(graphics, mouseX, mouseY, 0F);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(f_91080_, graphics, mouseX, mouseY, 0F));
    }

    /** The click goes to the screen that was open when it came, unless a subscriber cancels it. */
    public void click(double mouseX, double mouseY, int button) {
        Screen screen = f_91080_;
        if (screen != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, mouseX, mouseY, button)))
            screen.m_6375_(mouseX, mouseY, button);
    }

    public void release(double mouseX, double mouseY, int button) {
        if (f_91080_ != null) f_91080_.m_6348_(mouseX, mouseY, button);
    }

    public void drag(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (f_91080_ != null) f_91080_.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    public void scroll(double mouseX, double mouseY, double delta) {
        if (f_91080_ != null) f_91080_.m_6050_(mouseX, mouseY, delta);
    }

    public void key(int key, int modifiers) {
        if (f_91080_ != null) f_91080_.m_7933_(key, 0, modifiers);
    }

    public void tick() {
        if (f_91080_ != null) f_91080_.m_86600_();
    }
}
