/*
 * Wires a news feed presenter with account preferences, a content repository, an earn activities
 * repository and a logger. The four providers are kept in final fields. Each injectMembers call
 * asks every provider for a value in that fixed order and stores it through a static setter that
 * writes the presenter's field. Repeated injection overwrites earlier values with whatever the
 * providers return next.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed;

import com.galroza.rewardsapp.business.logging.Logger;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedPresenter_MembersInjector implements MembersInjector<NewsFeedPresenter> {
  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Providers are only stored here. None is queried until injectMembers runs, so building the
   * injector never calls get on any of them.
   */
  public NewsFeedPresenter_MembersInjector(Provider<AccountPreferences> accountPrefsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.accountPrefsProvider = accountPrefsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.earnActivitiesRepositoryProvider = earnActivitiesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<NewsFeedPresenter> create(
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new NewsFeedPresenter_MembersInjector(accountPrefsProvider, contentRepositoryProvider,
        earnActivitiesRepositoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NewsFeedPresenter instance) {
    // The setter assigns instance.accountPrefs by that exact name, so renaming the presenter's
    // field requires changing this setter as well.
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectEarnActivitiesRepository(instance, earnActivitiesRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAccountPrefs(NewsFeedPresenter instance,
      AccountPreferences accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectContentRepository(NewsFeedPresenter instance,
      ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }

  public static void injectEarnActivitiesRepository(NewsFeedPresenter instance,
      EarnActivitiesRepository earnActivitiesRepository) {
    instance.earnActivitiesRepository = earnActivitiesRepository;
  }

  /**
   * The logger comes last, so once it is set in an injection pass, the other three dependencies
   * have already been assigned in that same pass.
   */
  public static void injectLogger(NewsFeedPresenter instance, Logger logger) {
    instance.logger = logger;
  }
}
