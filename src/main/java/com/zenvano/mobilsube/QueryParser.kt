/*
 * Turns an incoming app link, or a path and query given directly, into a DirectModel naming the
 * screen class to open and the parameters to hand it. The constructor splits a full link into a
 * path and a lowercased query. parse then matches the path exactly and, for each path, either
 * compares the whole query string or splits it with parseQueryToMap and branches on which keys are
 * present and how many there are. Some results also carry an ErrorDirectModel whose path and query
 * are in the form the /EligibleProducts branch reads. Any path or query shape that is not
 * recognised falls back to HomeActivity.
 */
package com.zenvano.mobilsube

import com.zenvano.mobilsube.Activities.AccountNotificationScheduleActivity
import com.zenvano.mobilsube.Activities.AdditionalBenefitsActivity
import com.zenvano.mobilsube.Activities.AdditionalContributionActivity
import com.zenvano.mobilsube.Activities.BesMatikActivity
import com.zenvano.mobilsube.Activities.BesMatikPaymentActivity
import com.zenvano.mobilsube.Activities.CalculateBesSavingActivity
import com.zenvano.mobilsube.Activities.CalculateContributionTypeSelectActivity
import com.zenvano.mobilsube.Activities.CalculateTaxAdvantageActivity
import com.zenvano.mobilsube.Activities.CampaignActivity
import com.zenvano.mobilsube.Activities.ChatBotActivity
import com.zenvano.mobilsube.Activities.ContractHistoryActivity
import com.zenvano.mobilsube.Activities.CreditCardInstructionActivity
import com.zenvano.mobilsube.Activities.CreditCardInstructionEditActivity
import com.zenvano.mobilsube.Activities.FreeFundsSelectActivity
import com.zenvano.mobilsube.Activities.FundDistributionChangeActivity
import com.zenvano.mobilsube.Activities.FuturePlanningToolsActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.IQFundsActivity
import com.zenvano.mobilsube.Activities.InsuranceCreditCardInstructionActivity
import com.zenvano.mobilsube.Activities.InsuranceDetailActivity
import com.zenvano.mobilsube.Activities.InsurancePayListActivity
import com.zenvano.mobilsube.Activities.InsurancePaymentHistoryActivity
import com.zenvano.mobilsube.Activities.MainCommentFundsActivity
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.PasswordChangeActivity
import com.zenvano.mobilsube.Activities.PayListActivity
import com.zenvano.mobilsube.Activities.PensionPaymentHistoryActivity
import com.zenvano.mobilsube.Activities.ProductSelectorActivity
import com.zenvano.mobilsube.Activities.ProfileContactAddUpdateActivity
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.Activities.ProfileContactListActivity
import com.zenvano.mobilsube.Activities.ProfileIbanActivity
import com.zenvano.mobilsube.Activities.ProfileMainActivity
import com.zenvano.mobilsube.Activities.SelectPaymentTypeActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Activities.YTDFundSuggestionActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.RoboMenuActivity
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.domain.model.DirectModel
import com.zenvano.mobilsube.domain.model.ErrorDirectModel
import com.zenvano.mobilsube.presentation.ui.pages.activities.ContractDetailActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.DocumentsRequestFormsActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.IncomingShiftActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileAddressContactActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileCreditCardActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileDeviceActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileEduOccuActvity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileIdentityActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.UserInfoCard
import com.zenvano.mobilsube.Activities.PensionDetailActivity

/**
 * Both path and query are var, so they can be changed between calls, and parse reads their current
 * values each time. A query passed directly is used as given, without the lowercasing the init
 * block applies to full links.
 */
class QueryParser(
    var path: String? = null,
    var query: String? = null,
    fullLink: String? = null
) {
    init {
        // When fullLink is null, path and query keep the values passed in; otherwise both are
        // overwritten.
        if (fullLink != null) {
            // Links carrying a production host are split on the production host, all others on the UAT host
            val host =
                if (fullLink.contains("applink.example")) "applink.example"
                else if (fullLink.contains("applinkuat.example") || fullLink.contains("chatbotlinkuat.example")) "applinkuat.example"
                else if (fullLink.contains("chatbotlink.example")) "applink.example"
                else "applinkuat.example"

            // Takes the text after the last occurrence of the chosen host, or the whole link if
            // that host is absent, then splits it on every "?". For a link ending in the host
            // followed by "/Beh/BehDetail?PolId=7&Action=2", this yields ["/Beh/BehDetail",
            // "PolId=7&Action=2"].
            val result = fullLink.split(host).last().split("?")
            path = result.first()
            // Only the query is lowercased, so every key and value compared below is lowercase
            // while path matching stays case sensitive; the example above gives
            // "polid=7&action=2". With more than one "?", only the text after the last one is
            // kept. A trailing "?" with nothing after it gives an empty string rather than null.
            query = if (result.size > 1) result.last().lowercase() else null
        }
    }

    /**
     * Returns from the first matching branch. params is a fresh map on each call, and the
     * hand-built branches fill it with fixed keys. Where a result carries parseQueryToMap output
     * instead, keys keep the link's lowercase form, such as "subaction", while hand-filled maps
     * use "subAction". A target screen therefore sees different key spellings depending on the
     * branch that built its parameters.
     */
    fun parse(): DirectModel {
        val params = HashMap<String, String>()

        // The path must equal a case exactly. A null path, a trailing slash or a different letter
        // case matches nothing and reaches the HomeActivity return at the end.
        when (path) {
            "/Home" -> {
                return DirectModel(HomeActivity::class.java, null)
            }
            "/Chatbot" -> {
                return DirectModel(ChatBotActivity::class.java, null)
            }
            "/CustomerProfile/CustomerProfileInfo" -> {
                // The whole query string is compared here, so parameter order matters and any
                // extra parameter sends the link to the else branch. Most cases copy the action
                // value into params under the same key.
                when (query) {
                    "action=tanimlicihazlarvegirishareketleri" -> {
                        // The devices screen is reached both from this named action and from
                        // "action=8", and each passes its own action value to it.
                        params["action"] = "tanimlicihazlarvegirishareketleri"
                        return DirectModel(ProfileDeviceActivity::class.java, params)
                    }
                    "action=0" -> {
                        params["action"] = "0"
                        return DirectModel(UserInfoCard::class.java, params)
                    }
                    "action=1" -> {
                        params["action"] = "1"
                        return DirectModel(ProfileIdentityActivity::class.java, params)
                    }
                    "action=2" -> {
                        params["action"] = "2"
                        return DirectModel(ProfileEduOccuActvity::class.java, params)
                    }
                    "action=3&subaction=0" -> {
                        // Both "action=3&subaction=0" and plain "action=3" open the same screen;
                        // they differ only in whether subAction is set.
                        params["action"] = "3"
                        params["subAction"] = "0"
                        return DirectModel(ProfileAddressContactActivity::class.java, params)
                    }
                    "action=3" -> {
                        params["action"] = "3"
                        return DirectModel(ProfileAddressContactActivity::class.java, params)
                    }
                    "action=5" -> {
                        params["action"] = "5"
                        return DirectModel(ProfileIbanActivity::class.java, params)
                    }
                    "action=6" -> {
                        params["action"] = "6"
                        return DirectModel(ProfileCreditCardActivity::class.java, params)
                    }
                    "action=7" -> {
                        params["action"] = "7"
                        return DirectModel(PasswordChangeActivity::class.java, params)
                    }
                    "action=8" -> {
                        params["action"] = "8"
                        return DirectModel(ProfileDeviceActivity::class.java, params)
                    }
                    "action=adresveiletisimbilgileri" -> {
                        // ProfileAddressContactActivity is reached from several queries, so a
                        // change there must handle each action value it may receive: "3" and
                        // "adresveiletisimbilgileri", with or without subAction.
                        params["action"] = "adresveiletisimbilgileri"
                        return DirectModel(ProfileAddressContactActivity::class.java, params)
                    }
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri" -> {

                        params["action"] = "adresveiletisimbilgileri"
                        params["subAction"] = "iletisimbilgileri"
                        return DirectModel(ProfileAddressContactActivity::class.java, params)
                    }
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&submenuclickaction=addiletisim&iletisimbilgitipi=phone" -> {
                        params["action"] = "adresveiletisimbilgileri"
                        params["subAction"] = "iletisimbilgileri"
                        params["submenuaction"] = "iletisimbilgileri"
                        params["submenuclickaction"] = "addiletisim"
                        params["iletisimbilgitipi"] = "phone"
                        return DirectModel(ProfileContactAddUpdateActivity::class.java, params)
                    }
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&submenuclickaction=addiletisim&iletisimbilgitipi=email" -> {
                        params["action"] = "adresveiletisimbilgileri"
                        params["subAction"] = "iletisimbilgileri"
                        params["submenuaction"] = "iletisimbilgileri"
                        params["submenuclickaction"] = "addiletisim"
                        params["iletisimbilgitipi"] = "email"
                        return DirectModel(ProfileContactAddUpdateActivity::class.java, params)
                    }
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&dogrulanacakIletisim=${ContactTypeEnum.Mobile.value}",
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&dogrulanacakiletisim=mobile" -> {
                        // The parsed map keeps the link's own lowercase "dogrulanacakiletisim"
                        // key. Adding the pair puts a second, differently cased
                        // "dogrulanacakIletisim" key beside it, so the screen receives five
                        // entries for this four-parameter query.
                        return DirectModel(
                            ProfileContactListActivity::class.java,
                            parseQueryToMap(query) + ("dogrulanacakIletisim" to ContactTypeEnum.Mobile.value)
                        )
                    }
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&dogrulanacakIletisim=${ContactTypeEnum.Email.value}",
                    "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&dogrulanacakiletisim=email" -> {
                        // Works like the mobile case, but adds the email value of ContactTypeEnum
                        // under the camel-cased key.
                        return DirectModel(
                            ProfileContactListActivity::class.java,
                            parseQueryToMap(query) + ("dogrulanacakIletisim" to ContactTypeEnum.Email.value)
                        )
                    }
                    "action=iletisimtercihleri" -> {
                        params["action"] = "iletisimtercihleri"
                        return DirectModel(ProfileContactChoiceActivity::class.java, params)
                    }
                    "action=iletisimtercihleri&subaction=gonderimtercihleri" -> {
                        params["action"] = "iletisimtercihleri"
                        params["subAction"] = "gonderimtercihleri"
                        return DirectModel(ProfileContactChoiceActivity::class.java, params)
                    }
                    "action=ibanbilginiz" -> {
                        // The IBAN and password screens likewise accept both a numeric action and
                        // a named one.
                        params["action"] = "ibanbilginiz"
                        return DirectModel(ProfileIbanActivity::class.java, params)
                    }
                    "action=sifredegisikligi" -> {
                        params["action"] = "sifredegisikligi"
                        return DirectModel(PasswordChangeActivity::class.java, params)
                    }
                    else -> {
                        // Copied into a local val so the smart cast to non-null holds; query is a
                        // mutable property, which the compiler will not smart cast.
                        val currentQuery = query
                        // Unlike the exact cases above, these substring tests accept any further
                        // parameters, such as the guid value. The fourth argument true is passed
                        // only from these two branches.
                        return if (currentQuery != null && currentQuery.contains("action=adresveiletisimbilgileri&subaction=epostakaydet&guid"))
                            DirectModel(
                                ProfileMainActivity::class.java,
                                parseQueryToMap(currentQuery),
                                null,
                                true
                            )
                        else if (currentQuery != null && currentQuery.contains("action=adresveiletisimbilgileri&subaction=telefonkaydet") && currentQuery.contains("no")) {
                            // The "no" test is a plain substring match over the whole query, so it
                            // passes whenever those two letters appear anywhere in it. The parsed
                            // map is copied to a mutable one so the camel-cased verification key
                            // can be added.
                            val tmp =
                                parseQueryToMap(currentQuery).toMutableMap()
                            tmp["dogrulanacakIletisim"] = ContactTypeEnum.Mobile.value
                            DirectModel(ProfileContactListActivity::class.java, tmp, null, true)
                        } else DirectModel(ProfileMainActivity::class.java, null)
                    }
                }
            }
            "/Beh/BehDetail" -> {
                // Branches first on the number of distinct keys and then on which keys are
                // present, so the same keys in any order reach the same screen. For example,
                // "polid=7&action=2" gives two keys, falls into the polid/action block and opens
                // BesMatikActivity.
                val queryResult = parseQueryToMap(query)
                return if (queryResult.keys.size == 1 && queryResult.containsKey("polid"))
                    DirectModel(PensionDetailActivity::class.java, queryResult)
                else if (queryResult.keys.size == 2 && queryResult.containsKey("polid") && queryResult.containsKey(
                        "action"
                    )
                ) {
                    // Actions 0, 1, 2, 3 and 5 attach an ErrorDirectModel that pairs the same
                    // screen with "/EligibleProducts" and a type query. The /EligibleProducts
                    // branch below maps that query to a screen without a policy id; for action 0
                    // the query is "type=0", which that branch resolves to PayListActivity.
                    if (queryResult["action"] == "0")
                        DirectModel(
                            SelectPaymentTypeActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                SelectPaymentTypeActivity::class.java,
                                "/EligibleProducts",
                                "type=0"
                            )
                        )
                    else if (queryResult["action"] == "1")
                        DirectModel(
                            CreditCardInstructionActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                CreditCardInstructionActivity::class.java,
                                "/EligibleProducts",
                                "type=1"
                            )
                        )
                    else if (queryResult["action"] == "2")
                        DirectModel(
                            BesMatikActivity::class.java,
                            queryResult,
                            ErrorDirectModel(BesMatikActivity::class.java, "/EligibleProducts", "type=2")
                        )
                    else if (queryResult["action"] == "11")
                        DirectModel(AdditionalBenefitsActivity::class.java, queryResult)
                    else if (queryResult["action"] == "13")
                        DirectModel(AccountNotificationScheduleActivity::class.java, queryResult)
                    else if (queryResult["action"] == "17")
                        DirectModel(IncomingShiftActivity::class.java, queryResult)
                    else if (queryResult["action"] == "3")
                        DirectModel(
                            FundDistributionChangeActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                FundDistributionChangeActivity::class.java,
                                "/EligibleProducts",
                                "type=3"
                            )
                        )
                    else if (queryResult["action"] == "5")
                        DirectModel(
                            PensionPaymentHistoryActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                PensionPaymentHistoryActivity::class.java,
                                "/EligibleProducts",
                                "type=5"
                            )
                        )
                    else if (queryResult["action"] == "10")
                        DirectModel(ContractDetailActivity::class.java, queryResult)
                    else if (queryResult["action"] == "12")
                        DirectModel(ContractHistoryActivity::class.java, queryResult)
                    else if (queryResult["action"] == "14" || queryResult["action"] == "15" || queryResult["action"] == "16")
                        // Three action values share the documents screen. Any action not listed,
                        // including a non-numeric one, falls to FundDistributionChangeActivity
                        // rather than HomeActivity.
                        DirectModel(DocumentsRequestFormsActivity::class.java, queryResult)
                    else DirectModel(FundDistributionChangeActivity::class.java, queryResult)
                } else if (queryResult.keys.size == 2 && queryResult.containsKey("action") && queryResult.containsKey(
                        "subaction"
                    )
                ) {
                    // Without polid, only action 0 with subaction 1 is routed to a real screen.
                    // Every other pair still opens HomeActivity, but unlike most fallbacks it
                    // passes the parsed map along.
                    if (queryResult["action"] == "0" && queryResult["subaction"] == "1")
                        DirectModel(
                            AdditionalContributionActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                AdditionalContributionActivity::class.java,
                                "/EligibleProducts",
                                "type=0&subtype=1"
                            )
                        )
                    else DirectModel(HomeActivity::class.java, queryResult)
                } else if (queryResult.keys.size == 3 && queryResult.containsKey("polid") && queryResult.containsKey(
                        "action"
                    ) && queryResult.containsKey("subaction")
                ) {
                    // With three keys, the keys must be exactly polid, action and subaction. The
                    // action/subaction pair picks the screen, and any unlisted pair opens
                    // HomeActivity without parameters.
                    if (queryResult["action"] == "3" && queryResult["subaction"] == "1")
                        DirectModel(IQFundsActivity::class.java, queryResult)
                    else if (queryResult["action"] == "3" && queryResult["subaction"] == "2")
                        DirectModel(
                            MainCommentFundsActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                MainCommentFundsActivity::class.java,
                                "/EligibleProducts",
                                "type=3&subtype=2"
                            )
                        )
                    else if (queryResult["action"] == "3" && queryResult["subaction"] == "3")
                        DirectModel(FreeFundsSelectActivity::class.java, queryResult)
                    else if (queryResult["action"] == "0" && queryResult["subaction"] == "1")
                        DirectModel(
                            AdditionalContributionActivity::class.java,
                            queryResult,
                            ErrorDirectModel(
                                AdditionalContributionActivity::class.java,
                                "/EligibleProducts",
                                "type=0&subtype=1"
                            )
                        )
                    else if (queryResult["action"] == "0" && queryResult["subaction"] == "0")
                        DirectModel(PayListActivity::class.java, queryResult)
                    else
                        DirectModel(HomeActivity::class.java, null)
                } else if (queryResult.keys.size == 4 && queryResult.containsKey("polid") && queryResult.containsKey(
                        "action"
                    )
                ) {
                    // Four keys need polid, action 2 and subaction "1", so the fourth key is the
                    // one tested next. For example, "polid=7&action=2&subaction=1&maxss=1" has
                    // four keys and opens BesMatikPaymentActivity; replacing maxss with any key
                    // other than contributionvalue opens HomeActivity.
                    if (queryResult["action"] == "2" && queryResult["subaction"] == "1") {
                        if (queryResult.containsKey("contributionvalue") || queryResult.containsKey(
                                "maxss"
                            )
                        )
                            DirectModel(BesMatikPaymentActivity::class.java, queryResult)
                        else
                            DirectModel(HomeActivity::class.java, null)
                    } else {
                        DirectModel(HomeActivity::class.java, null)
                    }
                } else if (queryResult.keys.size == 5 && queryResult.containsKey("polid") && queryResult.containsKey(
                        "action"
                    )
                ) {

                    // Five keys require both contributionvalue and contributioncurrency alongside
                    // polid, action 2 and subaction 1. Having only one of the two opens
                    // HomeActivity.
                    if (queryResult["action"] == "2" && queryResult["subaction"] == "1") {
                        if (queryResult.containsKey("contributionvalue") && queryResult.containsKey(
                                "contributioncurrency"
                            )
                        )
                            DirectModel(BesMatikPaymentActivity::class.java, queryResult)
                        else {
                            DirectModel(HomeActivity::class.java, null)
                        }
                    } else {
                        DirectModel(HomeActivity::class.java, null)
                    }

                } else
                    DirectModel(HomeActivity::class.java, null)
            }
            "/EligibleProducts" -> {
                // Cases are tried in order, and only type 0 and type 3 use substring tests. The
                // others need the query to equal "type=N" exactly, so "type=1&x=y" falls to
                // HomeActivity. Because the type 0 substring test comes first, a query such as
                // "type=3&subtype=0" also lands in the type 0 case and opens PayListActivity.
                when {
                    query?.contains("type=0") == true -> {
                        params["type"] = "0"
                        // query is non-null here because the branch condition required
                        // query?.contains to be true; the !! restates that for the compiler.
                        if (query!!.contains("subtype=1")) {
                            params["subtype"] = "1"
                            return DirectModel(AdditionalContributionActivity::class.java, params)
                        } else
                            return DirectModel(PayListActivity::class.java, params)
                    }
                    query == "type=1" -> {
                        params["type"] = "1"
                        return DirectModel(CreditCardInstructionEditActivity::class.java, params)
                    }
                    query == "type=2" -> {
                        params["type"] = "2"
                        return DirectModel(BesMatikActivity::class.java, params)
                    }
                    query?.contains("type=3") == true -> {
                        params["type"] = "3"
                        // Subtype 2 is checked before subtype 4. A type 3 query with neither
                        // subtype opens FundDistributionChangeActivity.
                        if (query!!.contains("subtype=2")) {
                            params["subtype"] = "2"
                            return DirectModel(MainCommentFundsActivity::class.java, params)
                        } else if (query!!.contains("subtype=4")) {
                            params["subtype"] = "4"
                            return DirectModel(YTDFundSuggestionActivity::class.java, params)
                        } else
                            return DirectModel(FundDistributionChangeActivity::class.java, params)
                    }
                    query == "type=4" -> {
                        params["type"] = "4"
                        return DirectModel(InsurancePayListActivity::class.java, params)
                    }
                    query == "type=5" -> {
                        params["type"] = "5"
                        return DirectModel(InsurancePaymentHistoryActivity::class.java, params)
                    }
                    // Types 99 and 7 both open AdditionalContributionActivity and differ only in
                    // the type value handed to it.
                    query == "type=99" -> {
                        params["type"] = "99"
                        return DirectModel(AdditionalContributionActivity::class.java, params)
                    }
                    query == "type=7" -> {
                        params["type"] = "7"
                        return DirectModel(AdditionalContributionActivity::class.java, params)
                    }
                    else -> return DirectModel(HomeActivity::class.java, null)
                }
            }
            "/OnlineSale" -> {
                // Only the key count and the key names decide the outcome here. A null query gives
                // an empty map, which the else case sends to OSProductSelectActivity with no
                // parameters.
                val queryResult = parseQueryToMap(query)
                when (queryResult.keys.size) {
                    1 -> {
                        if (queryResult.containsKey("psproductid")) {
                            DirectModel(
                                OSProductSelectActivity::class.java,
                                queryResult
                            )
                        } else if (queryResult.containsKey("selectedtab")) {
                            DirectModel(
                                OSProductSelectActivity::class.java,
                                queryResult
                            )
                        } else {
                            DirectModel(HomeActivity::class.java, null)
                        }
                        // Whatever the single key is, this return opens OSProductSelectActivity
                        // with the parsed map.
                        return DirectModel(OSProductSelectActivity::class.java, queryResult)
                    }
                    // Three keys are accepted only as one of three fixed sets, checked in order,
                    // and any other three keys open HomeActivity. Key counts of two, four or more
                    // go to the else case, which opens OSProductSelectActivity without parameters.
                    3 -> {
                        if (queryResult.containsKey("psproductid") && queryResult.containsKey("araci") && queryResult.containsKey(
                                "oppcode"
                            )
                        )
                            return DirectModel(
                                OSProductSelectActivity::class.java,
                                queryResult
                            )
                        else if (queryResult.containsKey("producttype") && queryResult.containsKey(
                                "productsubtype"
                            ) && queryResult.containsKey("externalchannel")
                        )
                            return DirectModel(
                                OSProductSelectActivity::class.java,
                                queryResult
                            )
                        else if (queryResult.containsKey("psproductid") && queryResult.containsKey("externalchannel") && queryResult.containsKey(
                                "extuid"
                            )
                        )
                            return DirectModel(
                                OSProductSelectActivity::class.java,
                                queryResult
                            )
                        else return DirectModel(HomeActivity::class.java, null)
                    }
                    else -> return DirectModel(OSProductSelectActivity::class.java, null)
                }

            }
            "/Insurance/PolicyDetail" -> {
                // Two keys must be grp and pol. With three keys, grp and pol plus an action value
                // decide the screen. A third key other than action reads as a null action and
                // opens HomeActivity.
                val queryResult = parseQueryToMap(query)
                return if (queryResult.keys.size == 2 && queryResult.containsKey("grp") && queryResult.containsKey(
                        "pol"
                    )
                )
                    DirectModel(InsuranceDetailActivity::class.java, queryResult)
                else if (queryResult.keys.size == 3 && queryResult.containsKey("grp") && queryResult.containsKey(
                        "pol"
                    )
                ) {
                    if (queryResult["action"] == "10") {
                        DirectModel(DocumentsRequestFormsActivity::class.java, queryResult)
                    } else if (queryResult["action"] == "4") {
                        DirectModel(InsuranceDetailActivity::class.java, queryResult)
                    } else if (queryResult["action"] == "1") {
                        DirectModel(
                            InsuranceCreditCardInstructionActivity::class.java,
                            queryResult
                        )
                    } else if (queryResult["action"] == "5") {
                        DirectModel(
                            InsurancePaymentHistoryActivity::class.java,
                            queryResult
                        )
                    } else DirectModel(HomeActivity::class.java, null)

                } else
                    DirectModel(HomeActivity::class.java, null)
            }
            "/BestOfferedProduct" -> {
                // Sets a fixed title and flag for the web screen; this path ignores the query.
                params["title"] = "Size Özel Gelecek Planlaması"
                params["isBestOffer"] = "true"
                return DirectModel(WebActivity::class.java, params)
            }
            "/Notification/Campaign" -> {
                // This path and the payment history path pass the empty params map rather than
                // null, while the FuturePlanningTools and /Case paths pass null.
                return DirectModel(CampaignActivity::class.java, params)
            }
            "/Notification/PaymentHistory" -> {
                return DirectModel(InsurancePaymentHistoryActivity::class.java, params)
            }
            "/FuturePlanningTools" -> {
                return DirectModel(FuturePlanningToolsActivity::class.java, null)
            }
            "/FuturePlanningTools/CalculateBesSaving" -> {
                return DirectModel(CalculateBesSavingActivity::class.java, null)
            }
            "/FuturePlanningTools/CalculateContribution" -> {
                return DirectModel(CalculateContributionTypeSelectActivity::class.java, null)
            }
            "/FuturePlanningTools/ProductSelector" -> {
                return DirectModel(ProductSelectorActivity::class.java, null)
            }
            "/FuturePlanningTools/TaxAdvantageCalculation" -> {
                return DirectModel(CalculateTaxAdvantageActivity::class.java, null)
            }
            "/Case" -> {
                return DirectModel(MyDemandsActivity::class.java, null)
            }
            "/Campaigns" -> {
                // The parsed query is passed through unchanged; without a query the map is empty,
                // not null.
                return DirectModel(CampaignActivity::class.java, parseQueryToMap(query))
            }
            "/FonmatikRobo/Dashboard" -> {
                return DirectModel(RoboMenuActivity::class.java, parseQueryToMap(query))
            }
        }
        // Reached only for a null path or a path with no case above, since every case in the when
        // returns on its own.
        return DirectModel(HomeActivity::class.java, null)
    }

    /**
     * Splits on "&" and then each part on "=", keeping the first piece as the key and the last as
     * the value. A part without "=" maps to itself ("x" gives "x" to "x"), "a=b=c" gives "a" to
     * "c", and a repeated key keeps its last value. An empty string yields one entry with an empty
     * key and value, so key-count checks see one key. Nothing is URL-decoded.
     */
    private fun parseQueryToMap(query: String?): Map<String, String> {
        if (query != null) {
            return query.split('&').map { it.split("=") }.associate { it.first() to it.last() }.toMutableMap()
        } else return mutableMapOf()
    }

    fun doesNeedLogin(comedLink: String) {
    }
}
