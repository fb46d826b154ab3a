/*
 * Builds the pension (BES) and life insurance (Hayat) lists that screens show, and looks up single
 * products, from customer data cached on MyApplication.instance. The spinner methods, the
 * categorized pension lists, getBesModel and getAllPension read BES data from mGetBesMainPageData,
 * while insurance data, isThereActiveProduct, customerHasBes and getHolderAndActivePensions read
 * mGetMainPageDataResponse. Nothing is stored here, so each call reflects whatever the caches hold
 * at that moment and yields empty lists, null or false while they are unset. The spinner helpers
 * pick a sublist and then move the chosen model to index 0 through getPositionFromPensionList.
 * Several builders write flags onto the cached models themselves, so those changes outlive the
 * call.
 */
package com.zenvano.mobilsube.data.utils

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.GrupHayatBirikimliTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatUrunTipiEnum
import com.zenvano.mobilsube.data.dto.enums.InsuranceTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel
import com.zenvano.mobilsube.domain.model.ProductOneListModel
import com.zenvano.mobilsube.MyApplication
import java.util.Collections
import javax.inject.Inject

/**
 * Takes no dependencies and keeps no fields; every result is computed from the application-wide
 * caches at call time.
 */
class ProductHelper @Inject constructor() {


    /** BES spinner başlığı için sıralı liste üretir; seçilen model listenin başına alınır.
     * Kurallar:
     * - isEGP(): sahip olunan EGP hesapları.
     * - Yasal temsilcisi olunmayan sahip listesindeyse: EGP olmayan bu hesaplar.
     * - Yasal temsilcisi olunan listedeyse: yalnızca bu hesaplar.
     * - Aksi halde: EGP olmayan, sponsorlu ve sponsor yetkili ödeyen hesapları.
     */
    fun getPensionListForSpinnerMenu(besModel: BesModel): List<BesModel> {

        // With no cached customer, every contains check below is false and the model falls through
        // to the payor list.
        val customer = MyApplication.instance?.mGetBesMainPageData?.customer

        // Branch order decides the list. An EGP model always gets the EGP list even though it also
        // sits in besListHolder, and a model present in both holder and payor lists gets a
        // holder-side list.
        return when {
            // EGP ürünü ise sahip olunan EGP ürünleri
            besModel.isEGP() -> {
                getEGPPensionList(besModel)
            }

            // yasal temsilcisi olunmayan sahip listesindeyse
            customer?.besListHolder?.filter { it.isCustodian != true }.orEmpty()
                .contains(besModel) -> {
                getMyPensionList(besModel)
            }

            // custodian listesindeyse: sadece custodian'lar
            customer?.besListHolder?.filter { it.isCustodian == true }.orEmpty().contains(besModel) -> {
                getCustodianPensionList(besModel)
            }

            // payor içindeyse: ödeyen listesi
            customer?.besListPayor.orEmpty().contains(besModel) -> {
                getPayorPensionList(besModel)
            }

            else -> {
                // bilinmiyorsa: ödeyen listesi
                getPayorPensionList(besModel)
            }
        }
    }

    /**
     * Reached from the spinner methods only for a non-EGP, non-custodian holder entry, so the
     * filtered list contains that model.
     */
    private fun getMyPensionList(besModel: BesModel): List<BesModel> {
        val holderListFromMainPageData =
            MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder?.filter {
                it.isCustodian != true
            }.orEmpty()
        val allList: MutableList<BesModel> = mutableListOf()
        allList.addAll(holderListFromMainPageData.filter { !it.isEGP() })
        // This swaps rather than moves: for [A, B, C] with C selected, the result is [C, B, A], so
        // the remaining order is not preserved. With no policyId match the position is 0 and the
        // list stays as it is.
        Collections.swap(allList, getPositionFromPensionList(allList, besModel), 0)
        return allList
    }

    /**
     * Custodian holder entries, EGP included, because no EGP filter is applied here.
     */
    private fun getCustodianPensionList(besModel: BesModel): List<BesModel> {
        val custodianList =
            MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder?.filter {
                it.isCustodian == true
            }.orEmpty()
        val allList: MutableList<BesModel> = custodianList.toMutableList()
        Collections.swap(allList, getPositionFromPensionList(allList, besModel), 0)
        return allList
    }

    private fun getPayorPensionList(besModel: BesModel): List<BesModel> {
        val payorList =
            MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor.orEmpty()

        val allList: MutableList<BesModel> = mutableListOf()
        // Keeps only non-EGP payor entries that are sponsored and whose isSponsorAuthorized is
        // exactly true. The selected model may therefore be filtered out, in which case
        // getPositionFromPensionList returns 0 and no reordering happens.
        allList.addAll( payorList.filter { !it.isEGP() && it.isSponsored() && it.isSponsorAuthorized == true} )
        // The filter can leave nothing, so the swap only runs on a non-empty list.
        if (allList.isNotEmpty()) {
            Collections.swap(allList, getPositionFromPensionList(allList, besModel), 0)
        }
        return allList
    }

    private fun getEGPPensionList(besModel: BesModel): List<BesModel> {
        // Draws on every holder entry, custodian or not, then keeps only the EGP ones; payor
        // entries are never considered.
        val sameEgpList =
            MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder.orEmpty()
        val allList: MutableList<BesModel> = mutableListOf()
        allList.addAll(sameEgpList.filter { it.isEGP() })
        if (allList.isNotEmpty()) {
            Collections.swap(allList, getPositionFromPensionList(allList, besModel), 0)
        }
        return allList
    }

    /** BES sayfası için kategorilenmiş modeli çeker */
    fun getCategorizedPensionList(): ArrayList<ProductOneListModel> {
        // Sections appear in a fixed order: owned, then paid-for, then legally represented. A
        // section's title row is added only when that section has at least one entry.
        val list = arrayListOf<ProductOneListModel>()
        val customer = MyApplication.instance?.mGetBesMainPageData?.customer

        // Sahip olduğunuz BES listesi
        customer?.besListHolder?.filter { it.isCustodian != true }?.takeIf { it.isNotEmpty() }?.let {
            list.add(ProductOneListModel(title = "Sahip Olduğunuz BES Hesapları", type = ProductOneListTypeEnum.Title))
            it.forEach { model ->
                list.add(
                    ProductOneListModel(
                        product = ProductGeneralModel(pension = model),
                        type = ProductOneListTypeEnum.Pension
                    )
                )
            }
        }

        // Adına ödeme yaptığınız BES listesi
        customer?.besListPayor?.takeIf { it.isNotEmpty() }?.let {
            list.add(ProductOneListModel(title = "Adına Ödeme Yaptığınız BES Hesapları", type = ProductOneListTypeEnum.Title))
            it.forEach { model ->
                list.add(
                    ProductOneListModel(
                        product = ProductGeneralModel(pension = model),
                        type = ProductOneListTypeEnum.Pension
                    )
                )
            }
        }

        // Yasal temsilcisi olduğunuz BES listesi
        customer?.besListHolder?.filter { it.isCustodian == true }?.takeIf { it.isNotEmpty() }?.let {
            list.add(ProductOneListModel(title = "Yasal Temsilcisi Olduğunuz BES Hesapları", type = ProductOneListTypeEnum.Title))
            it.forEach { model ->
                model.isSponsorAuthorized = true
                list.add(
                    ProductOneListModel(
                        product = ProductGeneralModel(pension = model),
                        type = ProductOneListTypeEnum.Pension
                    )
                )
            }
        }

        return list
    }

    /** Sigorta listesi için kategorilenmiş modeli verir */

    fun getCategorizedInsuranceList(): ArrayList<ProductOneListModel> {
        // Produces a title row for each group, followed by that group's rows.
        val list: ArrayList<ProductOneListModel> = arrayListOf()

        // HashMap does not keep insertion order, so the order of the group sections in the result
        // is not fixed.
        var insuranceListMap: HashMap<String, ArrayList<Hayat>> =
            HashMap<String, ArrayList<Hayat>>()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        var combinedHayatList: ArrayList<Hayat> = ArrayList()
        customer?.hayatListHolder?.let { combinedHayatList.addAll(it) }
        customer?.hayatListPayor?.let { combinedHayatList.addAll(it) }
        // Holder records come before payor records. Each record lands in exactly one group, and
        // the first matching branch wins.
        for(hayat in combinedHayatList) {
            // With a null grupHayatSozlesmesi every condition fails and the record falls to the
            // life group. Example: Birikimli with NormalBirikimli and tehlikeliHastalikTeminatliMi
            // true goes to savings, not critical illness, because savings is checked first.
            if(hayat.grupHayatSozlesmesi?.birikimliTipi == GrupHayatBirikimliTipiEnum.GelirSigortasi &&
                hayat.grupHayatSozlesmesi?.urunTipi == GrupHayatUrunTipiEnum.Birikimli) {
                // Creates the group list on first use. The !! lookup that follows reads the key
                // that this step guarantees.
                if(insuranceListMap.get("Gelir Sigortaları") == null)
                    insuranceListMap.put("Gelir Sigortaları", ArrayList<Hayat>())
                // Sets insuranceType on the cached Hayat object, so the classification persists
                // beyond this list.
                hayat.insuranceType = InsuranceTypeEnum.GelirSigortasi
                insuranceListMap.get("Gelir Sigortaları")!!.add(hayat)
            }
            else if(hayat.grupHayatSozlesmesi?.urunTipi == GrupHayatUrunTipiEnum.Birikimli &&
                hayat.grupHayatSozlesmesi?.birikimliTipi == GrupHayatBirikimliTipiEnum.NormalBirikimli) {
                if(insuranceListMap.get("Birikim Sigortaları") == null)
                    insuranceListMap.put("Birikim Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType = InsuranceTypeEnum.BirikimSigortasi

                insuranceListMap.get("Birikim Sigortaları")!!.add(hayat)
            }
            else if (hayat.grupHayatSozlesmesi?.birikimsizYillikTipi ==1) {
                if(insuranceListMap.get("Ferdi Kaza Sigortaları") == null)
                    insuranceListMap.put("Ferdi Kaza Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType= InsuranceTypeEnum.FerdiKazaSigortasi

                insuranceListMap.get("Ferdi Kaza Sigortaları")!!.add(hayat)
            }
            else if (hayat.grupHayatSozlesmesi?.tehlikeliHastalikTeminatliMi == true) {
                if(insuranceListMap.get("Kritik Hastalık Sigortaları") == null)
                    insuranceListMap.put("Kritik Hastalık Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType = InsuranceTypeEnum.KritikHastalikSigortasi

                insuranceListMap.get("Kritik Hastalık Sigortaları")!!.add(hayat)
            }
            else if (hayat.grupHayatSozlesmesi?.isFinancialInsurance == true) {
                if(insuranceListMap.get("Finansal Destek Sigortaları") == null)
                    insuranceListMap.put("Finansal Destek Sigortaları", ArrayList<Hayat>())

                hayat.insuranceType= InsuranceTypeEnum.FinansalDestekSigortasi

                insuranceListMap.get("Finansal Destek Sigortaları")!!.add(hayat)
            }
            else {
                if(insuranceListMap.get("Hayat Sigortaları") == null)
                    insuranceListMap.put("Hayat Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType=InsuranceTypeEnum.HayatSigortasi

                insuranceListMap.get("Hayat Sigortaları")!!.add(hayat)
            }
        }

        // Keys exist only for groups that received at least one record, so no title is emitted
        // without rows beneath it.
        for(key in insuranceListMap.keys) {
            list.add(ProductOneListModel(title = key, type = ProductOneListTypeEnum.Title))
            for(hayat in insuranceListMap.get(key)!!) {
                list.add(
                    ProductOneListModel(
                        product = ProductGeneralModel(insurance = hayat),
                        type = ProductOneListTypeEnum.Insurance
                    )
                )
            }
        }
        return list
    }

    /**
     * Matches on policyId alone and returns the first index that matches. It returns 0 for an
     * empty list or when nothing matches, which callers then use as a harmless self-swap.
     */
    private fun getPositionFromPensionList(
        pensionList: List<BesModel>,
        besModel: BesModel
    ): Int {
        for ((index, item) in pensionList.withIndex()) {
            if (item.policyId == besModel.policyId) {
                return index
            }
        }
        return 0
    }

    /**
     * Picks the same sublist as getPensionListForSpinnerMenu. A model in neither holder group goes
     * to the payor list through the else branch.
     */
    fun productToInsurance(besModel: BesModel): List<BesModel> {

        val customer = MyApplication.instance?.mGetBesMainPageData?.customer
        return when {
            besModel.isEGP() -> {
                getEGPPensionList(besModel)
            }
            // Non-custodian holder entries get the non-custodian list; custodian entries get the
            // custodian list, each of which contains the model.
            customer?.besListHolder?.filter { it.isCustodian != true }.orEmpty().contains(besModel) -> {
                getMyPensionList(besModel)
            }
            customer?.besListHolder?.filter { it.isCustodian == true }.orEmpty().contains(besModel) -> {
                getCustodianPensionList(besModel)
            }
            else -> {
                getPayorPensionList(besModel)
            }
        }
    }

    /**
     * A BES counts as active unless its policyState is exactly 0, and a null state counts as
     * active. Any Hayat entry counts whatever its state. Example: holder states [0, 0] plus one
     * payor entry with null gives true.
     */
    fun isThereActiveProduct(): Boolean {
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        // Reads the main-page cache, not mGetBesMainPageData, so this result can differ from what
        // the BES spinner lists show.
        customer?.besListHolder?.let {
            it.forEach { bes ->
                if (bes.policyState == null || bes.policyState != 0)
                    return true
            }
        }
        customer?.besListPayor?.let {
            it.forEach { besPayor ->
                if (besPayor.policyState == null || besPayor.policyState != 0)
                    return true
            }
        }
        customer?.hayatListHolder?.let {
            if (!it.isEmpty())
                return true
        }
        customer?.hayatListPayor?.let {
            if (!it.isEmpty())
                return true
        }
        return false
    }

    /**
     * The id matches either policyId or the decimal text of policyNo, so 123 finds a model whose
     * policyNo is "123". Holder entries are searched before payor entries.
     */
    fun getBesModel(policyId: Long): BesModel? {
        val customer = MyApplication.instance?.mGetBesMainPageData?.customer

        var besModel =
            customer?.besListHolder?.firstOrNull {
                it.policyId == policyId || it.policyNo == policyId.toString()
            }
        if (besModel == null) {
            besModel = MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor?.firstOrNull {
                it.policyId == policyId || it.policyNo == policyId.toString()
            }
        }
        return besModel
    }

    /**
     * Both pol and grp must equal the arguments. The holder list is searched first, and the payor
     * list only when the holder list has no match.
     */
    fun getInsuranceModel(policyId: Long, grpNo: Long): Hayat? {
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        var hayatModel =
            customer?.hayatListHolder?.firstOrNull { it.pol == policyId && it.grp == grpNo }
        if (hayatModel == null) {
            hayatModel =
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor?.firstOrNull { it.pol == policyId && it.grp == grpNo }
        }
        return hayatModel

    }

    /**
     * Splits the eligibility products into a pension section followed by an insurance section,
     * each preceded by a title row only when it is non-empty. An item matching neither predicate
     * is dropped, and one matching both appears in both sections.
     */
    fun handleEligibleProductList(eligibleProductList: ArrayList<ProductGeneralProfileData>): ArrayList<ProductGeneralOneListModel> {
        val list: ArrayList<ProductGeneralOneListModel> = arrayListOf()
        val eligibleProductPensionList = eligibleProductList.filter { it.isPension() }
        val eligibleProductInsuranceList = eligibleProductList.filter { it.isInsurance() }
        if (eligibleProductPensionList.isNotEmpty()) {
            val title =
                ProductGeneralOneListModel(title = "Bireysel Emeklilik Hesapları")
            list.add(title)
            eligibleProductPensionList.forEach {
                val pension = ProductGeneralOneListModel(product = it)
                list.add(pension)
            }

        }
        if (eligibleProductInsuranceList.isNotEmpty()) {
            val title = ProductGeneralOneListModel(title = "Sigortalar")
            list.add(title)
            eligibleProductInsuranceList.forEach {
                val insurance = ProductGeneralOneListModel(product = it)
                list.add(insurance)
            }
        }
        return list
    }

    /**
     * Unlike getCategorizedPensionList, the single title is added even when there are no pensions,
     * so the result always has at least one row. Payor entries are left out.
     */
    fun getPensionListLegalAndHolder(): ArrayList<ProductOneListModel> {
        val list: ArrayList<ProductOneListModel> = arrayListOf()
        list.add(ProductOneListModel(title = "Bireysel Emeklilik Hesapları", type = ProductOneListTypeEnum.Title))

        val customer = MyApplication.instance?.mGetBesMainPageData?.customer

        customer?.besListHolder?.filter{ it.isCustodian != true}?.let {
            if(!it.isEmpty()) {
                it.forEach { holder ->
                    list.add(
                        ProductOneListModel(
                            product = ProductGeneralModel(pension = holder),
                            type = ProductOneListTypeEnum.Pension
                        )
                    )
                }
            }
        }

        customer?.besListHolder?.filter{it.isCustodian == true}?.let {
            if(!it.isEmpty()) {
                it.forEach { custodian ->
                    custodian.isSponsorAuthorized = true
                    list.add(
                        ProductOneListModel(
                            product = ProductGeneralModel(pension = custodian),
                            type = ProductOneListTypeEnum.Pension
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Classifies and tags records with the same branches as getCategorizedInsuranceList, but emits
     * a single fixed title with all records grouped under it and no per-group titles.
     */
    fun getInsuranceList(): ArrayList<ProductOneListModel> {
        val list: ArrayList<ProductOneListModel> = arrayListOf()

        var insuranceListMap: HashMap<String, ArrayList<Hayat>> =
            HashMap<String, ArrayList<Hayat>>()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        var combinedHayatList: ArrayList<Hayat> = ArrayList()
        customer?.hayatListHolder?.let { combinedHayatList.addAll(it) }
        customer?.hayatListPayor?.let { combinedHayatList.addAll(it) }
        // These branches duplicate those in getCategorizedInsuranceList, so changing only one
        // makes the two lists group records differently.
        for(hayat in combinedHayatList) {
            if(hayat.grupHayatSozlesmesi?.birikimliTipi == GrupHayatBirikimliTipiEnum.GelirSigortasi &&
                hayat.grupHayatSozlesmesi?.urunTipi == GrupHayatUrunTipiEnum.Birikimli) {
                if(insuranceListMap.get("Gelir Sigortaları") == null)
                    insuranceListMap.put("Gelir Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType = InsuranceTypeEnum.GelirSigortasi
                insuranceListMap.get("Gelir Sigortaları")!!.add(hayat)
            }
            else if(hayat.grupHayatSozlesmesi?.urunTipi == GrupHayatUrunTipiEnum.Birikimli &&
                    hayat.grupHayatSozlesmesi?.birikimliTipi == GrupHayatBirikimliTipiEnum.NormalBirikimli) {
                if(insuranceListMap.get("Birikim Sigortaları") == null)
                    insuranceListMap.put("Birikim Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType = InsuranceTypeEnum.BirikimSigortasi

                insuranceListMap.get("Birikim Sigortaları")!!.add(hayat)
            }
            else if (hayat.grupHayatSozlesmesi?.birikimsizYillikTipi ==1) {
                if(insuranceListMap.get("Ferdi Kaza Sigortaları") == null)
                    insuranceListMap.put("Ferdi Kaza Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType= InsuranceTypeEnum.FerdiKazaSigortasi

                insuranceListMap.get("Ferdi Kaza Sigortaları")!!.add(hayat)
            }
            else if (hayat.grupHayatSozlesmesi?.tehlikeliHastalikTeminatliMi == true) {
                if(insuranceListMap.get("Kritik Hastalık Sigortaları") == null)
                    insuranceListMap.put("Kritik Hastalık Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType = InsuranceTypeEnum.KritikHastalikSigortasi

                insuranceListMap.get("Kritik Hastalık Sigortaları")!!.add(hayat)
            }
            else if (hayat.grupHayatSozlesmesi?.isFinancialInsurance == true) {
                if(insuranceListMap.get("Finansal Destek Sigortaları") == null)
                    insuranceListMap.put("Finansal Destek Sigortaları", ArrayList<Hayat>())

                hayat.insuranceType= InsuranceTypeEnum.FinansalDestekSigortasi

                insuranceListMap.get("Finansal Destek Sigortaları")!!.add(hayat)
            }
            else {
                if(insuranceListMap.get("Hayat Sigortaları") == null)
                    insuranceListMap.put("Hayat Sigortaları", ArrayList<Hayat>())
                hayat.insuranceType=InsuranceTypeEnum.HayatSigortasi

                insuranceListMap.get("Hayat Sigortaları")!!.add(hayat)
            }
        }
        // Added before the loop, so the title is present even when the customer has no insurance.
        list.add(ProductOneListModel(title = "Sigortalar", type = ProductOneListTypeEnum.Title))
        for(key in insuranceListMap.keys) {
            for(hayat in insuranceListMap.get(key)!!) {
                list.add(
                    ProductOneListModel(
                        product = ProductGeneralModel(insurance = hayat),
                        type = ProductOneListTypeEnum.Insurance
                    )
                )
            }
        }
        return list
    }

    /**
     * Holder entries come first, then payor entries. A model present in both lists appears twice.
     */
    fun getAllPension(): List<BesModel> {
        val allList: MutableList<BesModel> = mutableListOf()

        val customer = MyApplication.instance?.mGetBesMainPageData?.customer

        customer?.besListHolder?.let {
            allList.addAll(it)
        }

        customer?.besListPayor?.let {
            allList.addAll(it)
        }

        return allList
    }

    /** Holder entries first, then payor entries, as in getAllPension. */
    fun getAllInsurance(): List<Hayat> {
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        // Builds a new list each call, so callers can't change the cached lists through it.
        return (customer?.hayatListHolder ?: emptyList()) + (customer?.hayatListPayor ?: emptyList())
    }
    
    /**
     * BES lists are searched before Hayat lists, so a BES match wins even when a Hayat record has
     * the same number. BES matching ignores grpNo.
     */
    fun isPolicyBesOrHayat(policyId: Long,grpNo: Long?): ProductType? {
        MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder?.let {
            it.forEach { bes ->
                if (bes.policyId == policyId || bes.policyNo == policyId.toString())
                    return ProductType.BES
            }
        }
        MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor?.let {
            it.forEach { besPayor ->
                if (besPayor.policyId == policyId || besPayor.policyNo == policyId.toString())
                    return ProductType.BES
            }
        }
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListHolder?.let {
            it.forEach { hayat ->
                if (hayat.pol == policyId && hayat.grp == grpNo) {
                    return ProductType.HAYAT
                }

            }
        }
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor?.let {
            it.forEach { hayat ->
                if (hayat.pol == policyId && hayat.grp == grpNo) {
                    return ProductType.HAYAT
                }

            }
        }
        // Null means the id matched nothing in either cache.
        return null
    }

    /** The customer's products as sent in eligibility requests (see base.requests.getAllProducts). */
    fun getAllProducts(): ArrayList<ProductGeneralProfileData> = com.zenvano.mobilsube.base.requests.getAllProducts()

    /** A BES held or paid for, or a sponsored BES of the cached eligible-products response. */
    fun customerHasBes(): Boolean {
        // Reads holder and payor lists from the main-page cache rather than the BES cache that
        // getBesModel uses.
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        return !customer?.besListHolder.isNullOrEmpty() || !customer?.besListPayor.isNullOrEmpty() ||
            !MyApplication.instance?.mGetEligibleProductsResponse?.sponsoredBehList.isNullOrEmpty()
    }

    private fun customerHasInsurance(): Boolean {
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        return !customer?.hayatListHolder.isNullOrEmpty() || !customer?.hayatListPayor.isNullOrEmpty()
    }

    /**
     * False both when the customer has both kinds of product and when they have neither.
     */
    fun customerHasBesNotInsurance(): Boolean = customerHasBes() && !customerHasInsurance()

    /**
     * A sponsored BES from the eligible-products cache counts as BES here, so it makes this false.
     */
    fun customerHasInsuranceNotBes(): Boolean = customerHasInsurance() && !customerHasBes()

    /**
     * Only holder entries are used, and payor BES accounts are never returned. The active rule is
     * the same as in isThereActiveProduct: policyState is null or not 0.
     */
    fun getHolderAndActivePensions() : List<BesModel> {
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.let {
            return it.filter { bes ->  bes.policyState == null || bes.policyState != 0}
        }
        // Reached when there is no cached customer or no holder list.
        return emptyList()
    }
}
