package kotlinx.android.synthetic.main.jz_dialog_progress.view
