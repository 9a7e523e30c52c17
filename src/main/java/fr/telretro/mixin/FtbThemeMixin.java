/*
 * Takes over drawing methods of the FTB Library Theme and NordTheme classes and cancels each one,
 * so only OutpostArt output appears. GUI frames get a board padded three pixels outward. Panels,
 * context menus, widgets, slots and scroll bar tracks get a surface. Buttons get the HOVER or
 * BUTTON slice. Text boxes get a surface plus a dark inner fill, and scroll bar handles become a
 * solid rectangle.
 */
package fr.telretro.mixin;

import dev.ftb.mods.ftblibrary.ui.NordTheme;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.WidgetType;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * MOUSE_OVER adds a translucent orange tint to widgets, picks HOVER for buttons and gives the
 * handle a brighter colour. DISABLED buttons get a 0x88000000 overlay. Text box and handle fills
 * are inset one pixel on each side, so a 10-by-10 handle is filled 8 by 8.
 */
@Mixin(value={Theme.class,NordTheme.class}, remap=false)
public abstract class FtbThemeMixin{@Inject(method="drawGui",at=@At("HEAD"),cancellable=true)private void gui(GuiGraphics graphics,int x,int y,int width,int height,WidgetType type,CallbackInfo info){OutpostArt.board(graphics,x-3,y-3,width+6,height+6); info.cancel();}@Inject(method={"drawPanelBackground","drawContextMenuBackground"},at=@At("HEAD"),cancellable=true)private void panel(GuiGraphics graphics,int x,int y,int width,int height,CallbackInfo info){OutpostArt.surface(graphics,x,y,width,height); info.cancel();}@Inject(method={"drawWidget","drawSlot","drawScrollBarBackground"},at=@At("HEAD"),cancellable=true)private void widget(GuiGraphics graphics,int x,int y,int width,int height,WidgetType type,CallbackInfo info){OutpostArt.surface(graphics,x,y,width,height);if(type==WidgetType.MOUSE_OVER){graphics.m_280509_(x,y,x+width,y+height,0x30F2A033);}info.cancel();}@Inject(method="drawButton",at=@At("HEAD"),cancellable=true)private void button(GuiGraphics graphics,int x,int y,int width,int height,WidgetType type,CallbackInfo info){OutpostArt.slice(graphics,type==WidgetType.MOUSE_OVER?OutpostArt.HOVER:OutpostArt.BUTTON,x,y,width,height);if(type==WidgetType.DISABLED){graphics.m_280509_(x,y,x+width,y+height,0x88000000);}info.cancel();}@Inject(method="drawTextBox",at=@At("HEAD"),cancellable=true)private void textBox(GuiGraphics graphics,int x,int y,int width,int height,CallbackInfo info){OutpostArt.surface(graphics,x,y,width,height);graphics.m_280509_(x+1,y+1,x+width-1,y+height-1,0xA0181411); info.cancel();}@Inject(method="drawScrollBar",at=@At("HEAD"),cancellable=true)private void scroll(GuiGraphics graphics,int x,int y,int width,int height,WidgetType type,boolean flag,CallbackInfo info){graphics.m_280509_(x+1,y+1,x+width-1,y+height-1,type==WidgetType.MOUSE_OVER?0xFFF2A033:0xFF9B7550); info.cancel();}}
