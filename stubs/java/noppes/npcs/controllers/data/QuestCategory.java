// Stand-in for CustomNPCs' QuestCategory: a title.
package noppes.npcs.controllers.data;

public class QuestCategory {
    public String title;

    public QuestCategory(String title) { this.title = title; }
}
