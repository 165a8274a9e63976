package app.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressTracker implements Runnable {
    public int progress;
    public int max;
    public boolean indeterminate;
    public String message;
    public Activity activity;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public View view;

    public ProgressTracker(Object progressDest) {
        if (progressDest instanceof ProgressBar) {
            this.progressBar = (ProgressBar) progressDest;
        } else if (progressDest instanceof ProgressDialog) {
            this.progressDialog = (ProgressDialog) progressDest;
        } else if (progressDest instanceof Activity) {
            this.activity = (Activity) progressDest;
        } else if (progressDest instanceof View) {
            this.view = (View) progressDest;
        }
    }

    public void run() {
        finish(this.message);
    }

    public void complete() {
        if (this.progressBar != null) {
            this.progressBar.setProgress(this.progressBar.getMax());
        }
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(this.progressDialog.getMax());
        }
        if (this.activity != null) {
            this.activity.setProgress(9999);
        }
    }

    public void reset() {
        if (this.progressBar != null) {
            this.progressBar.setProgress(0);
            this.progressBar.setMax(10000);
        }
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(0);
            this.progressDialog.setMax(10000);
        }
        if (this.activity != null) {
            this.activity.setProgress(0);
        }
        this.progress = 0;
        this.max = 10000;
        this.indeterminate = false;
    }

    public void setMax(int max) {
        if (max <= 0) {
            max = 10000;
            this.indeterminate = true;
        }
        this.max = max;
        if (this.progressBar != null) {
            this.progressBar.setProgress(0);
            this.progressBar.setMax(max);
        }
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(0);
            this.progressDialog.setMax(max);
        }
    }

    public void increment(int progress) {
        if (this.progressBar != null) {
            this.progressBar.incrementProgressBy(this.indeterminate ? 1 : progress);
        }
        if (this.progressDialog != null) {
            ProgressDialog progressDialog = this.progressDialog;
            if (this.indeterminate) {
                progress = 1;
            }
            progressDialog.incrementProgressBy(progress);
        }
        if (this.activity != null) {
            if (this.indeterminate) {
                int previous = this.progress;
                this.progress = previous + 1;
                progress = previous;
            } else {
                this.progress += progress;
                progress = (this.progress * 10000) / this.max;
            }
            if (progress > 9999) {
                progress = 9999;
            }
            this.activity.setProgress(progress);
        }
    }

    public final void finish(String tag) {
        if (this.progressDialog != null) {
            new AdBinder(this.progressDialog.getContext()).dismiss(this.progressDialog);
        }
        if (this.activity != null) {
            this.activity.setProgressBarIndeterminateVisibility(false);
            this.activity.setProgressBarVisibility(false);
        }
        if (this.progressBar != null) {
            this.progressBar.setTag(1090453505, tag);
            this.progressBar.setVisibility(View.VISIBLE);
        }
        View view = this.progressBar != null ? this.progressBar : this.view;
        if (view != null) {
            Object oldTag = view.getTag(1090453505);
            if (oldTag == null || oldTag.equals(tag)) {
                view.setTag(1090453505, null);
                if (this.progressBar != null && this.progressBar.isIndeterminate()) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

}
