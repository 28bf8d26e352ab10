/*
 * Supplies the list of fragment lifecycle callbacks by calling the static
 * AppModule.provideFragmentLifecycles and refusing a null result. The factory keeps no state, so
 * one shared instance serves every caller.
 */
package cn.fenvorio.arch.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvideFragmentLifecyclesFactory implements Factory<List<FragmentManager.FragmentLifecycleCallbacks>> {
  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> get() {
    // Nothing is cached, so each get call asks AppModule again.
    return provideFragmentLifecycles();
  }

  public static AppModule_ProvideFragmentLifecyclesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
    // A null list becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideFragmentLifecycles());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideFragmentLifecyclesFactory INSTANCE = new AppModule_ProvideFragmentLifecyclesFactory();
  }
}
