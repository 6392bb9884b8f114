package li.yapp.sdk.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.util.YLGsonUtil

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Provides
    fun provideGson(): Gson = YLGsonUtil.gson()
}
