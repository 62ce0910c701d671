/*
 * Runnable that resets a BBSDetailFragment, reaching it through the fragment field of a
 * FragmentResetListener.
 */
package comm.cchong.BBS;

class FragmentResetRunnable implements Runnable {

        final FragmentResetListener listener;

        FragmentResetRunnable(FragmentResetListener resetListener) {
                listener = resetListener;
        }

        @Override
        public void run() {
                // Any exception thrown by resetFragment is caught and dropped, so a failed reset
                // ends run without reporting anything.
                try {
                        listener.fragment.resetFragment();
                } catch (Exception ignored) {
                }
        }
}
