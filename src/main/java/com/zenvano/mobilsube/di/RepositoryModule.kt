/*
 * Hilt module that binds each domain repository interface to its remote implementation as an
 * app-wide singleton. All sixteen providers take the same ApiInterface, which
 * ApiClient.provideRetrofit supplies once from the user-token client, so these repositories share
 * one Retrofit service and send the user Authorization header; none of them receives
 * ApiInterfacePublic. Because that ApiInterface is resolved only once, a later change of
 * Constants.baseUrlType does not reach these repositories, even though ApiClient.getClient
 * rebuilds its own client. To add a repository, add a provider here whose return type is the
 * domain interface, since Hilt matches bindings by that declared type.
 */
package com.zenvano.mobilsube.di

import com.zenvano.mobilsube.data.repository.remote.CustomerCardRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.CustomerProfileRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.DocumentsRequestFormsRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.EgpRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.FonmatikRoboRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.FundsRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.IncomingShiftRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.MainRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.NotificationRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.PaymentRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.PersonRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.ProfileAdressContactRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.ProfileCreditCardRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.ProfileDeviceRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.ProfileEduOccuDeviceRepositoryImpl
import com.zenvano.mobilsube.data.repository.remote.SavingDetailRepositoryImpl
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.CustomerCardRepository
import com.zenvano.mobilsube.domain.repository.CustomerProfileRepository
import com.zenvano.mobilsube.domain.repository.DocumentRequestFormRepository
import com.zenvano.mobilsube.domain.repository.EgpRepository
import com.zenvano.mobilsube.domain.repository.FonmatikRoboRepository
import com.zenvano.mobilsube.domain.repository.FundsRepository
import com.zenvano.mobilsube.domain.repository.IncomingShiftRepository
import com.zenvano.mobilsube.domain.repository.MainRepository
import com.zenvano.mobilsube.domain.repository.NotificationRepository
import com.zenvano.mobilsube.domain.repository.PaymentRepository
import com.zenvano.mobilsube.domain.repository.PersonRepository
import com.zenvano.mobilsube.domain.repository.ProfileAdressContactRepository
import com.zenvano.mobilsube.domain.repository.ProfileCreditCardRepository
import com.zenvano.mobilsube.domain.repository.ProfileDeviceRepository
import com.zenvano.mobilsube.domain.repository.ProfileEduOccuDeviceRepository
import com.zenvano.mobilsube.domain.repository.SavingDetailRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun provideFundRepository(apiInterface: ApiInterface): FundsRepository = FundsRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideMainRepository(apiInterface: ApiInterface): MainRepository = MainRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideCustomerProfileRepository(apiInterface: ApiInterface): CustomerProfileRepository = CustomerProfileRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun providePersonRepository(apiInterface: ApiInterface): PersonRepository = PersonRepositoryImpl(apiInterface)

    /**
     * This repository also gets the main ApiInterface, not the separate client held by
     * ApiClientRoboQuestion.
     */
    @Provides
    @Singleton
    fun provideFonmatikRoboRepository(apiInterface: ApiInterface): FonmatikRoboRepository = FonmatikRoboRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideCustomerCardRepository(apiInterface: ApiInterface): CustomerCardRepository = CustomerCardRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideProfileEduOccuDeviceRepository(apiInterface: ApiInterface): ProfileEduOccuDeviceRepository =
        ProfileEduOccuDeviceRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideIncomingShiftRepository(apiInterface: ApiInterface): IncomingShiftRepository =
        IncomingShiftRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideDeviceRepository(apiInterface: ApiInterface): ProfileDeviceRepository =
        ProfileDeviceRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideNotificationRepository(apiInterface: ApiInterface): NotificationRepository =
        NotificationRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideProfileAdressContactRepostory(apiInterface: ApiInterface): ProfileAdressContactRepository =
        ProfileAdressContactRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideEgpRepository(apiInterface: ApiInterface): EgpRepository =
        EgpRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideProfileCreditCardRepository(apiInterface: ApiInterface): ProfileCreditCardRepository =
        ProfileCreditCardRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun providePaymentRepository(apiInterface: ApiInterface): PaymentRepository =
        PaymentRepositoryImpl(apiInterface)

    /**
     * The interface name DocumentRequestFormRepository and the implementation name
     * DocumentsRequestFormsRepositoryImpl differ in spelling; the binding still works because the
     * return type alone is the key.
     */
    @Provides
    @Singleton
    fun provideDocumentsRequestFormsRepository(apiInterface: ApiInterface): DocumentRequestFormRepository =
        DocumentsRequestFormsRepositoryImpl(apiInterface)

    @Provides
    @Singleton
    fun provideSavingDetailRepository(apiInterface: ApiInterface): SavingDetailRepository =
        SavingDetailRepositoryImpl(apiInterface)
}
