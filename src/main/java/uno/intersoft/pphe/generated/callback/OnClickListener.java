package uno.intersoft.pphe.generated.callback;

/**
 * A callback class for handling clicks.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * A null listener is accepted here but makes onClick throw a NullPointerException.
     */
    final Listener mListener;
    final int mSourceId;

    /**
     * Creates a new object representing the callback for the given view id.
     * @param listener The listener to call when the view is clicked.
     * @param sourceId The id passed back to the listener on each click.
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // One listener can serve many views. The sourceId tells it which view registered the
        // click.
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface Listener {
        /**
         * The callback for the onClick of the associated view.
         * @param sourceId The view id that was used to create this callback class.
         * @param callbackArg_0 The view that was clicked.
         */
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);

    }
}
