package unnamed;

/**
 * One genre row of the events genres spinner: its title and whether it is ticked.
 */
public class GenresItems {
    private String title;
    /**
     * False by default, so a new row starts unticked until setSelected is called.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
