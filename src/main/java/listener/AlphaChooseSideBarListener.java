package listener;

/** Told the letter picked on the alpha side bar ("top" for the bar's top entry). */
public interface AlphaChooseSideBarListener {
    void onLetterSelected(String letter);
}
