/*
 * Gives typed access to the views of the fragment_regist_phone layout, plus a bindable
 * RegistPhoneFragment that the concrete subclass wires to click handlers. The static inflate and
 * bind methods get their instance from DataBindingUtil, with or without a caller-supplied
 * DataBindingComponent. The view fields are set once in the constructor and are final, so they
 * stay tied to the inflated hierarchy for the object's lifetime.
 */
package com.evvovio.yacht.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obdavio.fragment.RegistPhoneFragment;

import com.evvovio.yacht.R;

public abstract class FragmentRegistPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLoginCode;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final TextView tvLoginGain;
    @NonNull
    public final TextView tvLoginLabel;
    @NonNull
    public final TextView tvLoginNext;
    @NonNull
    public final TextView tvUserForget;
    @NonNull
    public final View viewLine;
    /**
     * Written only through the subclass's setUi and read by getUi. It starts as null, so getUi
     * returns null until setUi has been called.
     */
    @Bindable
    protected RegistPhoneFragment mUi;

    /**
     * A subclass must pass the views in exactly this parameter order. Several parameters share the
     * type EditText or TextView, so a swapped pair would still compile but store the wrong view in
     * a field.
     */
    protected FragmentRegistPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etLoginCode, EditText etLoginPhone, LinearLayout llPhone, TextView tvLoginGain, TextView tvLoginLabel, TextView tvLoginNext, TextView tvUserForget, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.etLoginCode = etLoginCode;
        this.etLoginPhone = etLoginPhone;
        this.llPhone = llPhone;
        this.tvLoginGain = tvLoginGain;
        this.tvLoginLabel = tvLoginLabel;
        this.tvLoginNext = tvLoginNext;
        this.tvUserForget = tvUserForget;
        this.viewLine = viewLine;
    }

    /**
     * The implementation stores the fragment, marks the binding dirty and schedules a rebind
     * rather than updating the views at once.
     */
    public abstract void setUi(@Nullable RegistPhoneFragment ui);

    @Nullable
    public RegistPhoneFragment getUi() {
        return mUi;
    }

    @NonNull
    public static FragmentRegistPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so this is the same as passing
        // DataBindingUtil.getDefaultComponent() explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegistPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The result is of
        // this type only because this layout maps to this binding type.
        return DataBindingUtil.<FragmentRegistPhoneBinding>inflate(inflater, R.layout.fragment_regist_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegistPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply to the root until the caller
        // adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegistPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With root null and attachToRoot false, the returned root view is detached and the caller
        // is responsible for placing it.
        return DataBindingUtil.<FragmentRegistPhoneBinding>inflate(inflater, R.layout.fragment_regist_phone, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_regist_phone, for example one passed into a
     * fragment callback.
     */
    public static FragmentRegistPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegistPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this layout id maps to this binding type.
        return (FragmentRegistPhoneBinding)bind(bindingComponent, view, R.layout.fragment_regist_phone);
    }
}
