package com.pribenia.directpmmodicallprank.Activities;

class SplashResetRunnable implements Runnable {
    final Splash splash;

    SplashResetRunnable(Splash splash) {
        this.splash = splash;
    }

    /**
     * Clears exitPending when this delayed task runs.
     */
    public void run() {
        this.splash.exitPending = false;
    }
}
