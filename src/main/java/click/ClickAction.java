package click;

import command.ClickCommand;

/**
 * A click command whose work is {@link #run()}; implementations pass {@code onClick} through the
 * debounced dispatch ({@code com.bumptech.glide.MiscHelpers.debouncedClick}), so a double tap runs it once.
 */
public interface ClickAction extends ClickCommand, Runnable {
}
