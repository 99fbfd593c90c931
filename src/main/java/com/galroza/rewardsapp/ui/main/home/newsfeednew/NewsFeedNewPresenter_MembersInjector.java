/*
 * Populates a NewsFeedNewPresenter with eight collaborators: a content repository, an earn
 * repository, a points model, account preferences, a logger, a content model, an earn activities
 * repository and a profile repository. The constructor and create take one provider for each in a
 * fixed order. injectMembers walks them in the same order, getting one value from each and handing
 * it to the matching static setter, which writes the presenter's field directly. The setters carry
 * no checks, so a null returned by a provider is stored as null.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew;

import com.galroza.rewardsapp.business.content.ContentModel;
import com.galroza.rewardsapp.business.logging.Logger;
import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedNewPresenter_MembersInjector implements MembersInjector<NewsFeedNewPresenter> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Typed as EarnRepository although the field and its setter use the earnContentRepository name.
   * It is a separate provider from the earn activities one below.
   */
  private final Provider<EarnRepository> earnContentRepositoryProvider;

  private final Provider<PointsModel> pointsModelProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ContentModel> contentModelProvider;

  private final Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider;

  /**
   * Feeds the presenter's profileRep field through injectProfileRep.
   */
  private final Provider<ProfileRepository> profileRepProvider;

  /**
   * All eight providers are captured without checks and without calling get, so the presenter's
   * dependencies are resolved only at injection time.
   */
  public NewsFeedNewPresenter_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnRepository> earnContentRepositoryProvider,
      Provider<PointsModel> pointsModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider,
      Provider<ProfileRepository> profileRepProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.earnContentRepositoryProvider = earnContentRepositoryProvider;
    this.pointsModelProvider = pointsModelProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.contentModelProvider = contentModelProvider;
    this.earnActivitiesRepositoryProvider = earnActivitiesRepositoryProvider;
    this.profileRepProvider = profileRepProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<NewsFeedNewPresenter> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnRepository> earnContentRepositoryProvider,
      Provider<PointsModel> pointsModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider,
      Provider<ProfileRepository> profileRepProvider) {
    return new NewsFeedNewPresenter_MembersInjector(contentRepositoryProvider,
        earnContentRepositoryProvider, pointsModelProvider, accountPreferencesProvider,
        loggerProvider, contentModelProvider, earnActivitiesRepositoryProvider, profileRepProvider);
  }

  @Override
  public void injectMembers(NewsFeedNewPresenter instance) {
    // Eight get calls run in sequence, and an exception from any provider stops the pass. For
    // example, a failure at the logger step leaves the first four fields set and the content
    // model, earn activities repository and profile repository unchanged.
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectEarnContentRepository(instance, earnContentRepositoryProvider.get());
    injectPointsModel(instance, pointsModelProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectContentModel(instance, contentModelProvider.get());
    injectEarnActivitiesRepository(instance, earnActivitiesRepositoryProvider.get());
    injectProfileRep(instance, profileRepProvider.get());
  }

  public static void injectContentRepository(NewsFeedNewPresenter instance,
      ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }

  public static void injectEarnContentRepository(NewsFeedNewPresenter instance,
      EarnRepository earnContentRepository) {
    instance.earnContentRepository = earnContentRepository;
  }

  public static void injectPointsModel(NewsFeedNewPresenter instance, PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }

  public static void injectAccountPreferences(NewsFeedNewPresenter instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectLogger(NewsFeedNewPresenter instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * This content model comes from its own provider and is distinct from the content repository
   * injected first.
   */
  public static void injectContentModel(NewsFeedNewPresenter instance, ContentModel contentModel) {
    instance.contentModel = contentModel;
  }

  public static void injectEarnActivitiesRepository(NewsFeedNewPresenter instance,
      EarnActivitiesRepository earnActivitiesRepository) {
    instance.earnActivitiesRepository = earnActivitiesRepository;
  }

  /**
   * Assigns only the presenter's profileRep field. Calling it directly replaces that one
   * dependency and leaves the other seven as they are.
   */
  public static void injectProfileRep(NewsFeedNewPresenter instance, ProfileRepository profileRep) {
    instance.profileRep = profileRep;
  }
}
