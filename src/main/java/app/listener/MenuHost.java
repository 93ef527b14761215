package app.listener;

// The screen that the home menu dialog hands the picked entry to.
public interface MenuHost {

    void selectMenu(int index);
}
