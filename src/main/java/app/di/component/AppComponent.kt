/*
 * Builds the app's object graph by hand behind Hilt's singleton, activity-retained, activity,
 * view-model and fragment component interfaces. Control runs from AppComponent to
 * ActivityRetainedImpl, whose builder yields ActivityImpl, which in turn yields FragmentImpl.
 * FragmentImpl hands the Hilt view-model factory a ViewModelBuilderImpl, and each ViewModelImpl it
 * builds makes view models through integer-keyed SwitchingProviders. Every scope reaches the
 * application only through the shared appModule. The database, preferences, DAOs, repositories and
 * helpers are fetched or constructed again on each request, and the retained lifecycle is the one
 * value these classes keep once made.
 */
package app.di.component

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import filter.FilterManager
import network.NetworkHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zenviren.starwarscanontracker.R
import com.zenviren.starwarscanontracker.application.CanonTrackerApplication
import com.zenviren.starwarscanontracker.core.model.room.MediaDatabase
import com.zenviren.starwarscanontracker.view.activity.MainActivity
import com.zenviren.starwarscanontracker.viewmodel.FilterSelectionViewModel
import com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel
import com.zenviren.starwarscanontracker.viewmodel.SeriesViewModel
import com.zenviren.starwarscanontracker.viewmodel.ViewMediaItemViewModel
import filter.FilterRepository
import fragment.FragmentInjectTarget
import app.fragment.WelcomeFragment
import app.fragment.DialogInjectTarget
import app.fragment.InjectableBaseFragment
import app.fragment.InjectableHiltFragment
import app.fragment.PreferenceInjectTarget
import app.fragment.SupportFragmentInjectTarget
import loader.TypeLoader
import repository.filter.AppRepository
import app.media.ItemDao
import app.media.MediaItemDao
import app.media.SeriesDao
import java.util.Collections
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

/**
 * Root of the graph; every nested implementation keeps a reference to it and goes back to it for
 * the database, preferences and application module.
 */
class AppComponent (val appModule: ApplicationContextModule): SingletonComponent {

	/**
	 * Self reference handed to the builders so that nested classes all share this one root.
	 */
	val appComponent: AppComponent = this


	/**
	 * Injection of the application is a no-op, so nothing is set on the application object here.
	 */
	override fun inject(application: CanonTrackerApplication) {}

	/**
	 * An empty set means no Boolean flag is contributed for that Hilt option.
	 */
	override fun getDisableFragmentGetContextFix(): Set<Boolean> {
		return emptySet()
	}

	/**
	 * Each DAO accessor reads the mediaDatabase property, so every call goes through its getter
	 * and calls getMediaDataBase again.
	 */
	companion object {
		@JvmStatic
		fun provideTypeDao(appComponent: AppComponent) : MediaItemDao {
			return appComponent.mediaDatabase.daoType
		}

		@JvmStatic
		fun provideFilterDao(appComponent: AppComponent) : ItemDao {
			return appComponent.mediaDatabase.daoFilter
		}

		@JvmStatic
		fun provideSeriesDao(appComponent: AppComponent) : SeriesDao {
			return appComponent.mediaDatabase.daoSeries
		}
	}

	/**
	 * Computed on every read rather than stored: the application is taken from appModule and
	 * passed to MediaDatabase.getMediaDataBase each time.
	 */
	val mediaDatabase: MediaDatabase
		get() {

			val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule)
			return MediaDatabase.getMediaDataBase(application)
		}

	/**
	 * Recomputed on every read; the file name is the package name plus "_preferences", so a
	 * package "a.b" gives "a.b_preferences", opened in private mode.
	 */
	val sharedPreferences: SharedPreferences
		get() {
			val context: Context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule)
			return context.getSharedPreferences(
				context.packageName + "_preferences",
				Context.MODE_PRIVATE
			)
		}

	/**
	 * Each call returns a new builder bound to this same root.
	 */
	override fun serviceComponentBuilder(): ServiceComponentBuilder {
		return ServiceBuilderImpl(appComponent)
	}

	class ServiceBuilderImpl(
		val appComponent: AppComponent
	) : ServiceComponentBuilder

	/**
	 * Collects the Activity through activity() and creates the ActivityImpl in build().
	 */
	class ActivityBuilderImpl(
		val appComponent: AppComponent, val activityRetainedImpl:
		ActivityRetainedImpl
	) : ActivityComponentBuilder {

		var activity: Activity? = null

		override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

		/**
		 * build() needs activity() to have been called first, or the !! throws
		 * NullPointerException.
		 */
		override fun build() = ActivityImpl(appComponent, activityRetainedImpl, activity!!)
	}

	/**
	 * The activity argument is only a constructor parameter and is not kept; the two stored
	 * references let fragment builders reach the root and the retained scope.
	 */
	class ActivityImpl(
		val appComponent: AppComponent,
        val activityRetainedImpl: ActivityRetainedImpl,
		activity: Activity) : ActivityComponent {

		val activityImpl: ActivityImpl = this

		/**
		 * Sets both fields on the MainActivity from new objects; no instance is shared with
		 * earlier injections.
		 */
		override fun inject(activity: MainActivity) {
			// The FilterManager here gets the application and a FilterRepository, which differs
			// from the shared-preferences form used in ViewModelImpl.createPreferenceHelper().
			activity.filterManager = FilterManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), createFilterRepository())
			activity.filterRepository = createFilterRepository()
		}

		override fun fragmentComponentBuilder(): FragmentComponentBuilder {
			return FragmentBuilderImpl(appComponent, activityRetainedImpl, activityImpl)
		}

		/**
		 * Builds a new FilterRepository on every call from three DAOs obtained through the
		 * companion accessors, the company DAO and the saved filter strings.
		 */
		fun createFilterRepository(): FilterRepository {
            val itemDao = provideFilterDao(appComponent)
			val mediaDao = provideTypeDao(appComponent)
			val seriesDao = provideSeriesDao(appComponent)
			val companyDao = appComponent.mediaDatabase.daoCompany
			val sharedPreferences = appComponent.sharedPreferences

			val context: Context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule)
			// Each string resource serves as both the key and the default, so for a key never
			// written the entry is the resource text itself; the array always holds three entries
			// in checkbox order 1, 2, 3.
			val filters = arrayOf<String>(
				sharedPreferences.getString(
					context.getString(R.string.checkbox1_default_text),
					context.getString(R.string.checkbox1_default_text)
				)!!,
				sharedPreferences.getString(
					context.getString(R.string.checkbox2_default_text),
					context.getString(R.string.checkbox2_default_text)
				)!!,
				sharedPreferences.getString(
					context.getString(R.string.checkbox3_default_text),
					context.getString(R.string.checkbox3_default_text)
				)!!
			)

			// The argument order (item, media, series, company DAOs, then filters) must match the
			// FilterRepository constructor.
			return FilterRepository(itemDao, mediaDao, seriesDao, companyDao, filters)
		}
	}

	/**
	 * Activity-retained scope; it holds the lifecycle provider and creates activity builders that
	 * share this instance.
	 */
	class ActivityRetainedImpl(
        val appComponent: AppComponent
	) : ActivityRetainedComponent {

		val activityRetainedImpl: ActivityRetainedImpl = this

		/**
		 * Set once in init and then read by getActivityRetainedLifecycle().
		 */
		var activityRetainedLifecycleProvider: Provider<*>

		init {
			val switchingProvider: Provider<Any> = SwitchingProvider(appComponent, this, 0)
			// Wrap the provider unless it already is a DoubleCheck
			activityRetainedLifecycleProvider = DoubleCheck.provider(switchingProvider)
		}

		/**
		 * Each call returns a new builder, but every activity built from it shares this retained
		 * instance.
		 */
		override fun activityComponentBuilder(): ActivityComponentBuilder {
			return ActivityBuilderImpl(appComponent, activityRetainedImpl)
		}

		/**
		 * Because the provider is a DoubleCheck, every call on one ActivityRetainedImpl returns
		 * the same Lifecycle object.
		 */
		override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
			// Throws ClassCastException if the provider's result is not an ActivityRetainedLifecycle.
			return activityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
		}

		/**
		 * The arguments, including id, are ignored. The unchecked cast to T means a wrong type
		 * fails only where the value is used, as in getActivityRetainedLifecycle().
		 */
		class SwitchingProvider<T>(
			appComponent: AppComponent,
			activityRetainedImpl: ActivityRetainedImpl,
			id: Int
		) : Provider<T> {
			/**
			 * Each call creates a new Lifecycle; the sameness across reads comes only from the
			 * DoubleCheck wrapper in init.
			 */
			override fun get(): T {
				return ActivityRetainedComponentManager.Lifecycle() as T
			}
		}
	}

	/**
	 * Hilt's view-model factory uses this builder after setting the SavedStateHandle.
	 */
	class ViewModelBuilderImpl(
		val appComponent: AppComponent,
		val activityRetainedImpl: ActivityRetainedImpl
	) : ViewModelComponentBuilder {

		var savedStateHandle: SavedStateHandle? = null

		override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder = apply { this.savedStateHandle = savedStateHandle }

		/**
		 * savedStateHandle() must be called before build(), or the !! throws NullPointerException.
		 */
		override fun build() = ViewModelImpl(appComponent, activityRetainedImpl, savedStateHandle!!)
	}

	/**
	 * The providers do not cache, so every get() makes a new view model together with a new
	 * repository and new helpers.
	 */
	class ViewModelImpl(
		val appComponent: AppComponent,
        val activityRetainedImpl: ActivityRetainedImpl,
		savedStateHandle: SavedStateHandle
	) : ViewModelComponent {

		val viewModelImpl: ViewModelImpl = this

		/**
		 * Ids 0 to 3 must match the when branches in SwitchingProvider.get(). Any other id raises
		 * AssertionError when the provider is first read.
		 */
		var filterSelectionViewModelProvider: Provider<FilterSelectionViewModel> =
			SwitchingProvider(appComponent, activityRetainedImpl, this, 0)

		var mediaListViewModelProvider: Provider<MediaListViewModel> =
			SwitchingProvider(appComponent, activityRetainedImpl, this, 1)

		var seriesViewModelProvider: Provider<SeriesViewModel> =
			SwitchingProvider(appComponent, activityRetainedImpl, this, 2)

		var viewMediaItemViewModelProvider: Provider<ViewMediaItemViewModel> =
			SwitchingProvider(appComponent, activityRetainedImpl, this, 3)

		/**
		 * The keys are fully qualified class names and must match the strings listed in
		 * FragmentImpl.getHiltInternalFactoryFactory(). A name in that list with no entry here has no provider.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
			// The map is built again on each call but wraps the same four provider fields, with
			// class names as keys.
			val viewModelMap = mapOf(
				FilterSelectionViewModel::class.java.getName() to filterSelectionViewModelProvider as Provider<ViewModel>,
				MediaListViewModel::class.java.getName() to mediaListViewModelProvider as Provider<ViewModel>,
				SeriesViewModel::class.java.getName() to seriesViewModelProvider as Provider<ViewModel>,
				ViewMediaItemViewModel::class.java.getName() to viewMediaItemViewModelProvider as Provider<ViewModel>,
			)
			// With four entries the map is never empty here, so callers receive a read-only view
			// of it.
			return if (viewModelMap.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(viewModelMap)
		}

		/**
		 * The ConnectivityManager comes from getSystemService and is cast; the application is
		 * fetched from appModule twice, for the service lookup and as the third argument.
		 */
		fun createNetworkHelper(): NetworkHelper {
			val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule)
			return NetworkHelper(
				application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
				appComponent.sharedPreferences,
				ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule)
			)
		}

		/**
		 * This FilterManager is built from preferences and the application, with no
		 * FilterRepository.
		 */
		fun createPreferenceHelper(): FilterManager {
			return FilterManager(appComponent.sharedPreferences, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule))
		}

		/**
		 * Each call makes a new AppRepository over the media DAO, the three companion DAOs and the
		 * shared preferences.
		 */
		fun createAppRepository(): AppRepository {
			return AppRepository(appComponent.mediaDatabase.daoMedia, provideTypeDao(appComponent), provideFilterDao(appComponent), provideSeriesDao(appComponent), appComponent.sharedPreferences)
		}

		class SwitchingProvider<T>(
			appComponent: AppComponent,
			activityRetainedImpl: ActivityRetainedImpl,
			val viewModelImpl: ViewModelImpl,
            val id: Int
		) : Provider<T> {
			override fun get(): T {
				// The id picks the view model; for example id 2 builds a SeriesViewModel from a
				// new AppRepository, a new FilterManager and a new NetworkHelper, in that argument
				// order.
				return when (id) {
					0 -> FilterSelectionViewModel(viewModelImpl.createAppRepository(), viewModelImpl.createPreferenceHelper()) as T

					// Only MediaListViewModel also receives the application, as its fourth
					// argument.
					1 -> MediaListViewModel(viewModelImpl.createAppRepository(), viewModelImpl.createNetworkHelper(), viewModelImpl.createPreferenceHelper(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelImpl.appComponent.appModule)) as T

					2 -> SeriesViewModel(viewModelImpl.createAppRepository(), viewModelImpl.createPreferenceHelper(), viewModelImpl.createNetworkHelper()) as T

					3 -> ViewMediaItemViewModel(viewModelImpl.createAppRepository(), viewModelImpl.createNetworkHelper(), viewModelImpl.createPreferenceHelper()) as T

					else -> throw AssertionError(id)
				}
			}
		}
	}

	/**
	 * Collects the Fragment and creates a FragmentImpl that shares the activity and retained
	 * scopes.
	 */
	class FragmentBuilderImpl(
		val appComponent: AppComponent,
		val activityRetainedImpl: ActivityRetainedImpl,
		val activityImpl: ActivityImpl
	) : FragmentComponentBuilder {

		var fragment: Fragment? = null

		override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

		/**
		 * build() needs fragment() to have been called first, or the !! throws
		 * NullPointerException.
		 */
		override fun build() = FragmentImpl(appComponent, activityRetainedImpl, activityImpl, fragment!!)
	}

	/**
	 * The retained instance and the fragment are only constructor parameters; later lookups go
	 * through activityImpl.
	 */
	class FragmentImpl(
		val appComponent: AppComponent,
		activityRetainedImpl: ActivityRetainedImpl,
		val activityImpl: ActivityImpl,
		fragment: Fragment
	) : FragmentComponent {

		/**
		 * Fills all four fields with new objects; the repository is built with the same arguments
		 * as ViewModelImpl.createAppRepository().
		 */
		override fun inject(fragment: FragmentInjectTarget) {
			fragment.repository = AppRepository(appComponent.mediaDatabase.daoMedia, provideTypeDao(appComponent), provideFilterDao(appComponent), provideSeriesDao(appComponent), appComponent.sharedPreferences)
			val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityImpl.appComponent.appModule)
			// createFilterRepository() runs twice, so the manager's repository and the fragment's
			// filterRepository field are separate instances.
			val filterRepository = activityImpl.createFilterRepository()
			fragment.filterManager = FilterManager(application, filterRepository)
			fragment.filterRepository = activityImpl.createFilterRepository()
			val typeDao = provideTypeDao(appComponent)
			// The TypeLoader wraps the type DAO obtained through the companion accessor.
			val typeLoader = TypeLoader(typeDao)
			fragment.typeLoader = typeLoader
		}

		/**
		 * Builds a new factory on each call, from the application, the set of class names it may
		 * create, and a builder for view-model scopes.
		 */
		override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
			val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityImpl.appComponent.appModule)
			// These literals must equal the getName() keys built in ViewModelImpl.getHiltViewModelMap(). Order does
			// not matter once they go into a set, and duplicates would collapse.
			val viewModelKeys = ArrayList<String>(4)
			viewModelKeys.add("com.zenviren.starwarscanontracker.viewmodel.FilterSelectionViewModel")
			viewModelKeys.add("com.zenviren.starwarscanontracker.viewmodel.MediaListViewModel")
			viewModelKeys.add("com.zenviren.starwarscanontracker.viewmodel.SeriesViewModel")
			viewModelKeys.add("com.zenviren.starwarscanontracker.viewmodel.ViewMediaItemViewModel")
			// With four names the last branch is taken, so the keys go through a HashSet into a
			// read-only set.
			val keySet: Set<String> = if (viewModelKeys.isEmpty()) Collections.emptySet()
				else if (viewModelKeys.size == 1) Collections.singleton(viewModelKeys[0])
				else Collections.unmodifiableSet(HashSet(viewModelKeys))
			// The builder is tied to the activity's root and retained scope, so the view models
			// share those scopes.
			val viewModelBuilder = ViewModelBuilderImpl(activityImpl.appComponent, activityImpl.activityRetainedImpl)
			return DefaultViewModelFactories.InternalFactoryFactory(application, keySet, viewModelBuilder)
		}

		/**
		 * These overloads leave their fragments unchanged, and no fields are set.
		 */
		override fun inject(fragment: WelcomeFragment) {}

		override fun inject(fragment: DialogInjectTarget) {}

		override fun inject(fragment: InjectableBaseFragment) {}

		override fun inject(fragment: InjectableHiltFragment) {}

		override fun inject(fragment: PreferenceInjectTarget) {}

		override fun inject(fragment: SupportFragmentInjectTarget) {}
	}
}
