/*
 * Plain mutable settings of one video area, which PreviewViewModel.settings turns into ffmpeg clip
 * settings.
 */
package app.model;

/**
 * One area of the video: its start and end (ms), whether it is moved with the step buttons
 * (increments mode), its seven effect levels (0 to 1, a seek bar's value / 100) and the slider's
 * max (the video's length).
 */
public class DankAreaConfig {
    public int start;
    public int end;
    public boolean useIncrements;
    /**
     * Defaults for a new area; settings later scales each level by its own factor.
     */
    public float effectOne = 0.5f;
    public float effectTwo = 0.3f;
    public float effectThree = 0.5f;
    public float effectFour = 0.4f;
    public float effectFive = 0.3f;
    public float effectSix = 0.25f;
    public float effectSeven = 0.2f;
    public int sliderMax;
}
