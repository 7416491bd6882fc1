/*
 * Dagger Factory for RpcSessionTokenProvider: get() resolves the SessionTokenRepository and has
 * the LogModule object wrap it.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.crpcclient.interfaces.RpcSessionTokenProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideRpcSessionTokenProvider {
  private LogModule_ProvideRpcSessionTokenProvider() {
  }

  public static final class dagger_releaseFactory implements Factory<RpcSessionTokenProvider> {
    /**
     * No module field: an object module needs no instance passed in.
     */
    private final Provider<SessionTokenRepository> repositoryProvider;

    public dagger_releaseFactory(Provider<SessionTokenRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RpcSessionTokenProvider get() {
      return provideRpcSessionTokenProvider(repositoryProvider.get());
    }

    public static dagger_releaseFactory create(
        Provider<SessionTokenRepository> repositoryProvider) {
      return new dagger_releaseFactory(repositoryProvider);
    }

    public static RpcSessionTokenProvider provideRpcSessionTokenProvider(SessionTokenRepository repository) {
      // LogModule is a Kotlin object, so the call goes through INSTANCE; the suffixed name reaches
      // its internal method, and a null result throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideRpcSessionTokenProvider$handoffclient_publish(repository));
    }
  }
}
