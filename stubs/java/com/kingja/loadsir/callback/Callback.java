// Stands in for LoadSir's Callback (com.kingja.loadsir:loadsir, not served): one load-state page, inflated from onCreateView().
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    /** Binds this page to one registered target; a non-null view is used as the page itself. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The page view, inflated once; a tap on it asks for a reload unless onReloadEvent takes it. */
    public View obtainRootView() {
        if (rootView == null) {
            final View view = View.inflate(context, onCreateView(), null);
            view.setOnClickListener(v -> {
                if (!onReloadEvent(context, view) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            rootView = view;
        }
        return rootView;
    }

    /** A fresh copy for one target, made the way the library makes it: through serialization. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Callback) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Callback " + getClass().getName() + " cannot be copied", e);
        }
    }

    /** Return true to keep a tap on the page from reaching the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Layout id of the page. */
    protected abstract int onCreateView();

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
