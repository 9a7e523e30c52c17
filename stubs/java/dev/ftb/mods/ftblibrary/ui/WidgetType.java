// Stand-in for FTB Library's WidgetType: the state a widget is drawn in.
package dev.ftb.mods.ftblibrary.ui;

public enum WidgetType {
    NORMAL, MOUSE_OVER, DISABLED
}
