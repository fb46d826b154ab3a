/*
 * Declares the app's server endpoints as a Retrofit service interface, where each method maps to
 * one route and returns a Call that sends nothing until the caller runs execute() or enqueue().
 * Nearly every route is a POST whose single @Body object is serialized by the converter configured
 * on the Retrofit instance, with the reply parsed into the declared response type. Relative paths
 * resolve against the Retrofit base URL, one path starts with a slash and resolves from the host
 * root, and the @Url methods take their whole address from the caller. Two getToken overloads post
 * form fields instead of a body object, and the two document downloads are the only GET routes.
 * The interface holds no state of its own, so calls are independent of one another at this layer.
 */
package com.zenvano.mobilsube.WebService

import com.zenvano.mobilsube.ApiModels.CreateInformationFormRequest
import com.zenvano.mobilsube.data.dto.models.Main.CustomerDevice
import com.zenvano.mobilsube.ApiModels.GetFundDetailResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.Main.AdditionalContributionPopupRequest
import com.zenvano.mobilsube.data.dto.models.account.AheMobileLoginStateRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingForPolicyRequest
import com.zenvano.mobilsube.data.dto.models.Pension.CalculateBesSavingRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateContributionRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.Fund.CancelFundDistributionChangeRequest
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.ChangeIncomeInsurancePaymentOptionRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordRequest
import com.zenvano.mobilsube.data.dto.models.Pension.ChangeRegularPremiumOKESRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesChildRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesSponsorRequest
import com.zenvano.mobilsube.data.dto.models.bestproduct.CheckIdRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSRequest
import com.zenvano.mobilsube.data.dto.models.Robo.CheckRoboYTDStatusRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CompleteCrmTerminationStepRequest
import com.zenvano.mobilsube.data.dto.models.Payment.Create3dPaySessionRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCrmYtdCaseRequest
import com.zenvano.mobilsube.ApiModels.request.CreateDigitalAtfRequest
import com.zenvano.mobilsube.ApiModels.request.CreatePaymentStopCaseRequestModel
import com.zenvano.mobilsube.ApiModels.request.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.ApiModels.request.DeleteCreditCardRequest
import com.zenvano.mobilsube.ApiModels.request.DeleteDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.ApiModels.request.DeleteIbanRequest
import com.zenvano.mobilsube.ApiModels.request.DeleteNotificationsRequest
import com.zenvano.mobilsube.ApiModels.request.FonmatikRoboEligibleRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboQuitRequest
import com.zenvano.mobilsube.ApiModels.request.FonmatikRoboRegisterRequest
import com.zenvano.mobilsube.data.dto.models.account.ForgotPasswordRequest
import com.zenvano.mobilsube.ApiModels.request.GenericPopupPresentationRequest
import com.zenvano.mobilsube.ApiModels.request.GetActiveContractListRequest
import com.zenvano.mobilsube.ApiModels.request.GetAdditionContributionInformationRequest
import com.zenvano.mobilsube.ApiModels.request.GetAllCRMCasesRequest
import com.zenvano.mobilsube.ApiModels.request.GetAllProductsRequest
import com.zenvano.mobilsube.ApiModels.request.GetAnnexHistoryRequest
import com.zenvano.mobilsube.ApiModels.request.GetBeneficiaryInfoRequest
import com.zenvano.mobilsube.ApiModels.request.GetBesPaymentListRequest
import com.zenvano.mobilsube.ApiModels.request.GetCampaignRequest
import com.zenvano.mobilsube.ApiModels.request.GetCaseDocumentListRequest
import com.zenvano.mobilsube.ApiModels.request.GetCaseSubCategoryRequest
import com.zenvano.mobilsube.ApiModels.request.GetCaseSubjectRequest
import com.zenvano.mobilsube.ApiModels.request.GetCaseTypeRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.ApiModels.request.GetContractInfoDetailRequest
import com.zenvano.mobilsube.ApiModels.request.GetCostOfRetentionRequest
import com.zenvano.mobilsube.ApiModels.request.GetCountiesRequest
import com.zenvano.mobilsube.ApiModels.request.GetCreditCardInformationRequest
import com.zenvano.mobilsube.ApiModels.request.GetCreditCardsRequest
import com.zenvano.mobilsube.ApiModels.request.GetCrmCaseRequest
import com.zenvano.mobilsube.ApiModels.request.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.ApiModels.request.GetDemandFormListRequest
import com.zenvano.mobilsube.ApiModels.request.GetDirectionToProductsRequest
import com.zenvano.mobilsube.ApiModels.request.GetDiscoverInfoRequest
import com.zenvano.mobilsube.ApiModels.request.GetDistributionAvailableBehListRequest
import com.zenvano.mobilsube.ApiModels.request.GetEligibleProductsRequest
import com.zenvano.mobilsube.ApiModels.request.GetEmergencyMessagePublicRequest
import com.zenvano.mobilsube.ApiModels.request.GetEndorsementInfoDetailRequest
import com.zenvano.mobilsube.ApiModels.request.GetFonmatikRoboInfoRequest
import com.zenvano.mobilsube.ApiModels.request.GetFundDetailRequest
import com.zenvano.mobilsube.ApiModels.request.GetFundDistributionChangePercentagesRequest
import com.zenvano.mobilsube.ApiModels.request.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.ApiModels.request.GetFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceRequest
import com.zenvano.mobilsube.ApiModels.request.GetHBCYearsRequest
import com.zenvano.mobilsube.ApiModels.request.GetHealthQuestionsRequest
import com.zenvano.mobilsube.ApiModels.request.GetIQFundRequest
import com.zenvano.mobilsube.ApiModels.request.GetIncomeInsuranceOptionsRequest
import com.zenvano.mobilsube.ApiModels.request.GetIncomePaymentListRequest
import com.zenvano.mobilsube.ApiModels.request.GetInsurancePackagesRequest
import com.zenvano.mobilsube.ApiModels.request.GetInvesmentToolListRequest
import com.zenvano.mobilsube.ApiModels.request.GetLastLoginsRequest
import com.zenvano.mobilsube.ApiModels.request.GetLifeDetailRequest
import com.zenvano.mobilsube.ApiModels.request.GetLifePaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePolicyPaymentInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetLineGraphDataRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetListOfAnnualProfitPercentageRateRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetMainCommentRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameRequest
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetOKESPremiumRatioRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailRequest
import com.zenvano.mobilsube.data.dto.models.Robo.GetPersonEmailRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundsRequest
import com.zenvano.mobilsube.ApiModels.request.GetPlanInformationRequest
import com.zenvano.mobilsube.ApiModels.request.GetPolicyInterruptionRateRequest
import com.zenvano.mobilsube.ApiModels.request.GetPremRangeRequest
import com.zenvano.mobilsube.ApiModels.request.GetPremiumsRequest
import com.zenvano.mobilsube.ApiModels.request.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.ApiModels.request.GetProductCampaignRequest
import com.zenvano.mobilsube.ApiModels.request.GetProductsRequest
import com.zenvano.mobilsube.ApiModels.request.GetProfileImageRequest
import com.zenvano.mobilsube.ApiModels.request.GetProvincesRequest
import com.zenvano.mobilsube.ApiModels.request.GetQuestionAnswersRequest
import com.zenvano.mobilsube.ApiModels.request.GetRatingRequest
import com.zenvano.mobilsube.ApiModels.request.GetRevenueInsurancePaymentsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantageAmountRequest
import com.zenvano.mobilsube.ApiModels.request.GetTaxAdvantagedProductsRequest
import com.zenvano.mobilsube.ApiModels.request.GetTerminationCategoryRequest
import com.zenvano.mobilsube.ApiModels.request.GetYYKInfoRequest
import com.zenvano.mobilsube.ApiModels.request.IbanValidationRequest
import com.zenvano.mobilsube.ApiModels.request.IncomePlanAnnuityDetailsRequest
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewRequest
import com.zenvano.mobilsube.ApiModels.request.IsIdentityDocumentRequest
import com.zenvano.mobilsube.ApiModels.request.IsbankLoginRequest
import com.zenvano.mobilsube.ApiModels.request.KvkkPopupRequest
import com.zenvano.mobilsube.ApiModels.request.LeavePersuasionGetBankAccountRequest
import com.zenvano.mobilsube.ApiModels.request.LeavePersuasionGetTextRequest
import com.zenvano.mobilsube.ApiModels.request.LeavePersuasionLifeCreateUseDebtCaseRequest
import com.zenvano.mobilsube.ApiModels.request.LeavePersuasionLifeGetTextRequest
import com.zenvano.mobilsube.ApiModels.request.MultipleChangeFundDistributionRequest
import com.zenvano.mobilsube.ApiModels.request.OnlineSaleAgencyRequest
import com.zenvano.mobilsube.ApiModels.request.OnlineSaleControlRequest
import com.zenvano.mobilsube.ApiModels.request.PayAdditionContributionRequest
import com.zenvano.mobilsube.ApiModels.request.PayPremiumRequest
import com.zenvano.mobilsube.ApiModels.request.PayRegularContributionRequest
import com.zenvano.mobilsube.ApiModels.request.PersonAddressRegisterRequest
import com.zenvano.mobilsube.ApiModels.request.PersonContactListRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterRequest
import com.zenvano.mobilsube.ApiModels.request.PersonCreationRequest
import com.zenvano.mobilsube.ApiModels.request.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.ApiModels.request.ReadNotificationRequest
import com.zenvano.mobilsube.ApiModels.request.RegisterAutoPaymentOrderRequest
import com.zenvano.mobilsube.ApiModels.request.RegisterIbanRequest
import com.zenvano.mobilsube.ApiModels.request.RegisterLifeRegularPaymentRequest
import com.zenvano.mobilsube.ApiModels.request.RegisterOtherCardQuestionRequest
import com.zenvano.mobilsube.data.dto.models.person.RegisterRatingRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Main.RemovePrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboAssetAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewCustomerRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewPolicyRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboReturnAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboRiskAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboYKTAnswersRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineBesRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleOnlineRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.SendCrmSgkFormRequest
import com.zenvano.mobilsube.ApiModels.request.SendDocumentRequest
import com.zenvano.mobilsube.ApiModels.request.SendEmailChangeRequest
import com.zenvano.mobilsube.ApiModels.request.SendEmailRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsRequest
import com.zenvano.mobilsube.ApiModels.request.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceRequest
import com.zenvano.mobilsube.ApiModels.request.SetRPAResultRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetShowNotificationRequest
import com.zenvano.mobilsube.ApiModels.request.TerminationEligibilityRequest
import com.zenvano.mobilsube.ApiModels.request.TerminationIbanUpdateForCrmRequest
import com.zenvano.mobilsube.ApiModels.request.TerminationLifeEligibilityRequest
import com.zenvano.mobilsube.ApiModels.request.TerminationLifeStartProcessRequestModel
import com.zenvano.mobilsube.ApiModels.request.TerminationReasonRequestModel
import com.zenvano.mobilsube.ApiModels.request.TerminationStartProcessRequestModel
import com.zenvano.mobilsube.ApiModels.request.UpdateBeneficiaryInformationRequest
import com.zenvano.mobilsube.ApiModels.request.UpdateTerminationReasonForCrmRequest
import com.zenvano.mobilsube.ApiModels.request.UploadPhysicalDocumentAtfRequest
import com.zenvano.mobilsube.ApiModels.request.UserExperienceTestRequest
import com.zenvano.mobilsube.ApiModels.request.ValidateIbanRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.VerifySmsRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.Main.AddOrUpdateCustomerDeviceResponse
import com.zenvano.mobilsube.data.dto.models.Main.AdditionalContributionPopupResponse
import com.zenvano.mobilsube.data.dto.models.account.AheMobileLoginStateResponse
import com.zenvano.mobilsube.ApiModels.response.BaseResponse
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingResponse
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateContributionResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.Fund.CancelFundDistributionChangeResponse
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.ChangeIncomeInsurancePaymentOptionResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordResponse
import com.zenvano.mobilsube.data.dto.models.Pension.ChangeRegularPremiumOKESResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesChildResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesSponsorResponse
import com.zenvano.mobilsube.data.dto.models.bestproduct.CheckIdResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSResponse
import com.zenvano.mobilsube.data.dto.models.Robo.CheckRoboYTDStatusResponse
import com.zenvano.mobilsube.data.dto.models.Payment.Create3dPaySessionResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCrmYtdCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateDigitalAtfResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.CrmCaseResponse
import com.zenvano.mobilsube.ApiModels.response.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.ApiModels.response.DeleteCreditCardResponse
import com.zenvano.mobilsube.ApiModels.response.DeleteIbanResponse
import com.zenvano.mobilsube.ApiModels.response.DeleteNotificationsResponse
import com.zenvano.mobilsube.ApiModels.response.FonmatikRoboEligibleResponse
import com.zenvano.mobilsube.ApiModels.response.FonmatikRoboQuitResponse
import com.zenvano.mobilsube.ApiModels.response.FonmatikRoboRegisterResponse
import com.zenvano.mobilsube.ApiModels.response.ForgotPasswordResponse
import com.zenvano.mobilsube.ApiModels.response.GenericPopupPresentationResponse
import com.zenvano.mobilsube.ApiModels.response.GetActiveContractListResponse
import com.zenvano.mobilsube.ApiModels.response.GetAdditionContributionInformationResponse
import com.zenvano.mobilsube.ApiModels.response.GetAllCRMCasesResponse
import com.zenvano.mobilsube.ApiModels.response.GetAllProductsResponse
import com.zenvano.mobilsube.ApiModels.response.GetAnnexHistoryResponse
import com.zenvano.mobilsube.ApiModels.response.GetBeneficiaryInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetBesPaymentListResponse
import com.zenvano.mobilsube.ApiModels.response.GetCampaignResponse
import com.zenvano.mobilsube.ApiModels.response.GetCaseDocumentListResponse
import com.zenvano.mobilsube.ApiModels.response.GetCaseSubCategoryResponse
import com.zenvano.mobilsube.ApiModels.response.GetCaseSubjectResponse
import com.zenvano.mobilsube.ApiModels.response.GetCaseTypeResponse
import com.zenvano.mobilsube.ApiModels.response.GetContactsResponse
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.ApiModels.response.GetCostOfRetentionResponse
import com.zenvano.mobilsube.ApiModels.response.GetCountiesResponse
import com.zenvano.mobilsube.ApiModels.response.GetCreditCardInformationResponse
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.ApiModels.response.GetCrmCaseResponse
import com.zenvano.mobilsube.ApiModels.response.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.ApiModels.response.GetDemandFormListResponse
import com.zenvano.mobilsube.ApiModels.response.GetDirectionToProductsResponse
import com.zenvano.mobilsube.ApiModels.response.GetDiscoverInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetDistributionAvailableBehListResponse
import com.zenvano.mobilsube.ApiModels.response.GetEligibleProductsResponse
import com.zenvano.mobilsube.ApiModels.response.GetEmergencyMessagePublicResponse
import com.zenvano.mobilsube.ApiModels.response.GetEndorsementInfoDetailResponse
import com.zenvano.mobilsube.ApiModels.response.GetExchangeRateResponse
import com.zenvano.mobilsube.ApiModels.response.GetFonmatikRoboInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetFundDistributionChangePercentagesResponse
import com.zenvano.mobilsube.ApiModels.response.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.ApiModels.response.GetFundDistributionResponse
import com.zenvano.mobilsube.ApiModels.response.GetFundPerformanceResponse
import com.zenvano.mobilsube.ApiModels.response.GetHBCYearsResponse
import com.zenvano.mobilsube.ApiModels.response.GetHealthQuestionsResponse
import com.zenvano.mobilsube.ApiModels.response.GetHolidayDatesResponse
import com.zenvano.mobilsube.ApiModels.response.GetIQFundResponse
import com.zenvano.mobilsube.ApiModels.response.GetIncomeInsuranceOptionsResponse
import com.zenvano.mobilsube.ApiModels.response.GetIncomePaymentListResponse
import com.zenvano.mobilsube.ApiModels.response.GetInsurancePackagesResponse
import com.zenvano.mobilsube.ApiModels.response.GetInvesmentToolListResponse
import com.zenvano.mobilsube.ApiModels.response.GetLastLoginsResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifeDetailResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifePaymentListResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifePolicyPaymentInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifePremiumsResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.ApiModels.response.GetLineGraphDataResponse
import com.zenvano.mobilsube.ApiModels.response.GetListOfAnnualProfitPercentageRateResponse
import com.zenvano.mobilsube.ApiModels.response.GetMainCommentResponse
import com.zenvano.mobilsube.ApiModels.response.GetMainPageDataResponse
import com.zenvano.mobilsube.ApiModels.response.GetMerchantsByLocationNameResponse
import com.zenvano.mobilsube.ApiModels.response.GetNearestMerchantsResponse
import com.zenvano.mobilsube.ApiModels.response.GetNotificationsResponse
import com.zenvano.mobilsube.ApiModels.response.GetOKESPremiumRatioResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetOnlineSaleProductsResponse
import com.zenvano.mobilsube.ApiModels.response.GetPensionSavingDetailResponse
import com.zenvano.mobilsube.data.dto.models.Robo.GetPersonEmailResponse
import com.zenvano.mobilsube.ApiModels.response.GetPersonelOfferResponse
import com.zenvano.mobilsube.ApiModels.response.GetPlanFundEquivalentResponse
import com.zenvano.mobilsube.ApiModels.response.GetPlanFundsResponse
import com.zenvano.mobilsube.ApiModels.response.GetPlanInformationResponse
import com.zenvano.mobilsube.ApiModels.response.GetPolicyInterruptionRateResponse
import com.zenvano.mobilsube.ApiModels.response.GetPremRangeResponse
import com.zenvano.mobilsube.ApiModels.response.GetPremiumsResponse
import com.zenvano.mobilsube.ApiModels.response.GetPrimaryDeviceResponse
import com.zenvano.mobilsube.ApiModels.response.GetProductCampaignResponse
import com.zenvano.mobilsube.ApiModels.response.GetProductsRespone
import com.zenvano.mobilsube.ApiModels.response.GetProfileImageResponse
import com.zenvano.mobilsube.ApiModels.response.GetProvincesResponse
import com.zenvano.mobilsube.ApiModels.response.GetQuestionAnswersResponse
import com.zenvano.mobilsube.ApiModels.response.GetRPAQuestionsResponse
import com.zenvano.mobilsube.ApiModels.response.GetRatingResponse
import com.zenvano.mobilsube.ApiModels.response.GetRevenueInsurancePaymentsResponse
import com.zenvano.mobilsube.ApiModels.response.GetTaxAdvantageAmountResponse
import com.zenvano.mobilsube.ApiModels.response.GetTaxAdvantagedProductsResponse
import com.zenvano.mobilsube.ApiModels.response.GetTerminationCategoryResponse
import com.zenvano.mobilsube.ApiModels.response.GetYYKInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetYtdInformationResponse
import com.zenvano.mobilsube.ApiModels.response.IbanValidationResponse
import com.zenvano.mobilsube.ApiModels.response.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.ApiModels.response.InterviewResponse
import com.zenvano.mobilsube.ApiModels.response.IsIdentityDocumentResponse
import com.zenvano.mobilsube.ApiModels.response.IsbankLoginResponse
import com.zenvano.mobilsube.ApiModels.response.KvkkPopupResponse
import com.zenvano.mobilsube.ApiModels.response.LeavePersuasionGetBankAccountResponse
import com.zenvano.mobilsube.ApiModels.response.LeavePersuasionGetTextResponse
import com.zenvano.mobilsube.ApiModels.response.LeavePersuasionLifeGetTextResponse
import com.zenvano.mobilsube.ApiModels.response.LeaveReasonResponseModel
import com.zenvano.mobilsube.ApiModels.response.MultipleChangeFundDistributionResponse
import com.zenvano.mobilsube.ApiModels.response.OnlineSaleAgencyResponse
import com.zenvano.mobilsube.ApiModels.response.OnlineSaleControlResponse
import com.zenvano.mobilsube.ApiModels.response.PayAdditionContributionResponse
import com.zenvano.mobilsube.ApiModels.response.PayPremiumResponse
import com.zenvano.mobilsube.ApiModels.response.PayRegularContributionResponse
import com.zenvano.mobilsube.ApiModels.response.PersonAddressRegisterResponse
import com.zenvano.mobilsube.ApiModels.response.PersonContactListRegisterResponse
import com.zenvano.mobilsube.ApiModels.response.PersonContactRegisterResponse
import com.zenvano.mobilsube.ApiModels.response.PersonCreationResponse
import com.zenvano.mobilsube.ApiModels.response.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.ApiModels.response.ReadNotificationResponse
import com.zenvano.mobilsube.ApiModels.response.RegisterAutoPaymentOrderResponse
import com.zenvano.mobilsube.ApiModels.response.RegisterIbanResponse
import com.zenvano.mobilsube.ApiModels.response.RegisterLifeRegularPaymentResponse
import com.zenvano.mobilsube.ApiModels.response.RegisterOtherCardQuestionResponse
import com.zenvano.mobilsube.ApiModels.response.RegisterRatingResponse
import com.zenvano.mobilsube.ApiModels.response.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.ApiModels.response.RegularPremiumChangeResponse
import com.zenvano.mobilsube.ApiModels.response.RemovePrimaryDeviceResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboAssetAnalysisResponse
import com.zenvano.mobilsube.ApiModels.response.RoboFundDistributionResponse
import com.zenvano.mobilsube.ApiModels.response.RoboOverviewCustomerResponse
import com.zenvano.mobilsube.ApiModels.response.RoboOverviewPolicyResponse
import com.zenvano.mobilsube.ApiModels.response.RoboReturnAnalysisResponse
import com.zenvano.mobilsube.ApiModels.response.RoboRiskAnalysisResponse
import com.zenvano.mobilsube.ApiModels.response.RouteToQueueByEmailResponse
import com.zenvano.mobilsube.ApiModels.response.SaleOnlineBesResponse
import com.zenvano.mobilsube.ApiModels.response.SaleOnlineResponse
import com.zenvano.mobilsube.ApiModels.response.SendDocumentResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsResponse
import com.zenvano.mobilsube.ApiModels.response.SetPrimaryDeviceResponse
import com.zenvano.mobilsube.ApiModels.response.SetShowNotificationResponse
import com.zenvano.mobilsube.ApiModels.response.TerminationEligibilityResponse
import com.zenvano.mobilsube.ApiModels.response.TerminationLifeEligibilityResponse
import com.zenvano.mobilsube.ApiModels.response.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse
import com.zenvano.mobilsube.ApiModels.response.UpdateBeneficiaryInformationResponse
import com.zenvano.mobilsube.ApiModels.response.UpdateProfileImageResponse
import com.zenvano.mobilsube.ApiModels.response.UploadDocumentResponse
import com.zenvano.mobilsube.ApiModels.response.UserExperienceTestResponse
import com.zenvano.mobilsube.ApiModels.response.ValidateIbanResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations. It parses a method's
 * annotations on first use, or at create time if the builder validates eagerly, so a malformed
 * path or parameter annotation fails then and not at compile time. Several pairs of methods share
 * a route or share request and response models, which lets callers reuse parsing and display code
 * across them.
 */
interface ApiInterface {
    @POST("/api/main/AddBesKPCampaignSuggestion")
    fun addBesKPCampaignSuggestion(@Body body: AdditionalContributionPopupRequest): Call<AdditionalContributionPopupResponse>

    /**
     * Sends a typed request model rather than a MultipartBody, unlike uploadPhysicalDocument and
     * updateProfileImage further down.
     */
    @POST("api/CRMCase/AddDocumentToCRMCase")
    fun addDocumentToCRMCase(@Body body: AddDocumentToCRMCaseRequest): Call<AddDocumentToCRMCaseResponse>

    /**
     * Posts the CustomerDevice model itself as the body rather than a dedicated request wrapper.
     * Any change to CustomerDevice's fields therefore changes what this route receives.
     */
    @POST("api/Main/AddOrUpdateCustomerDevice")
    fun addOrUpdateCustomerDevice(@Body body: CustomerDevice): Call<AddOrUpdateCustomerDeviceResponse>

    /**
     * This is the first of six routes under api/FonmatikRobo that each pair a Robo*Request with
     * its matching response. The others are fundDistribution, overviewCustomer, overviewPolicy,
     * returnAnalysis and riskAnalysis.
     */
    @POST("api/FonmatikRobo/AssetAnalysis")
    fun assetAnalysis(@Body body: RoboAssetAnalysisRequest): Call<RoboAssetAnalysisResponse>

    /**
     * The three CalculateBesSaving routes all parse into CalculateBesSavingResponse, so one result
     * handler can serve each of them.
     */
    @POST("api/Calculation/CalculateBesSaving")
    fun calculateBesSaving(@Body body: CalculateBesSavingRequest): Call<CalculateBesSavingResponse>

    /**
     * Only this variant takes CalculateBesSavingForPolicyRequest. The other two share
     * CalculateBesSavingRequest.
     */
    @POST("api/Calculation/CalculateBesSavingForPolicy")
    fun calculateBesSavingForPolicy(@Body body: CalculateBesSavingForPolicyRequest): Call<CalculateBesSavingResponse>

    /**
     * Takes the same request model as calculateBesSaving but goes to the separate Public route. A
     * change to that model affects both calls.
     */
    @POST("api/Calculation/CalculateBesSavingPublic")
    fun calculateBesSavingPublic(@Body body: CalculateBesSavingRequest): Call<CalculateBesSavingResponse>

    /**
     * Shares its request and response types with calculateContributionPublic below, and differs
     * only in the route it posts to.
     */
    @POST("api/Calculation/CalculateContribution")
    fun calculateContribution(@Body body: CalculateContributionRequest): Call<CalculateContributionResponse>

    /**
     * This is the Public counterpart of calculateContribution, with identical request and response
     * models.
     */
    @POST("api/Calculation/CalculateContributionPublic")
    fun calculateContributionPublic(@Body body: CalculateContributionRequest): Call<CalculateContributionResponse>

    /**
     * Shares CalculateTaxAdvantageRequest and CalculateTaxAdvantageResponse with the PreLogin
     * route below.
     */
    @POST("api/Life/CalculateTaxAdvantage")
    fun calculateTaxAdvantage(@Body body: CalculateTaxAdvantageRequest): Call<CalculateTaxAdvantageResponse>

    /**
     * Posts the same model as calculateTaxAdvantage to the PreLogin route, so both must be kept in
     * step when the model changes.
     */
    @POST("api/Life/CalculateTaxAdvantagePreLogin")
    fun calculateTaxAdvantagePreLogin(@Body body: CalculateTaxAdvantageRequest): Call<CalculateTaxAdvantageResponse>

    /**
     * Its request and response types sit in the same CrmCase model package as those of
     * createCRMCase and addDocumentToCRMCase.
     */
    @POST("api/CRMCase/CancelCRMCase")
    fun cancelCRMCase(@Body body: CancelCRMCaseRequest): Call<CancelCRMCaseResponse>

    /**
     * Posts to a separate cancel route with its own Fund request and response models.
     * ChangeFundDistributionRequest is not reused here.
     */
    @POST("api/Fund/CancelFundDistributionChange")
    fun cancelFundDistributionChange(@Body body: CancelFundDistributionChangeRequest): Call<CancelFundDistributionChangeResponse>

    /**
     * Shares ChangeFundDistributionRequest and ChangeFundDistributionResponse with
     * mobileChangeFundDistribution, which posts to MobileChangeFundDistribution instead.
     */
    @POST("api/Fund/ChangeFundDistribution")
    fun changeFundDistribution(@Body body: ChangeFundDistributionRequest): Call<ChangeFundDistributionResponse>

    /**
     * Income-insurance payment option change, which sits alongside getIncomeInsuranceOptions. That
     * method reads the options and this one posts the change.
     */
    @POST("api/Life/ChangeIncomeInsurancePaymentOption")
    fun changeIncomeInsurancePaymentOption(@Body body: ChangeIncomeInsurancePaymentOptionRequest): Call<ChangeIncomeInsurancePaymentOptionResponse>

    /**
     * Password change goes through the Account controller, the same controller as forgotPassword,
     * getAheMobileLoginState and logout.
     */
    @POST("api/Account/ChangePassword")
    fun changePassword(@Body body: ChangePasswordRequest): Call<ChangePasswordResponse>

    /**
     * This is one of the BesPremium routes, alongside getOKESPremiumRatio,
     * registerAutoPaymentOrder, regularPaymentOrderStatus and regularPremiumChange.
     */
    @POST("api/BesPremium/ChangeRegularPremiumOKES")
    fun changeRegularPremiumOKES(@Body body: ChangeRegularPremiumOKESRequest): Call<ChangeRegularPremiumOKESResponse>

    /**
     * This is an OnlineSale pre-check route with its own request and response models, like
     * checkBesSponsor below.
     */
    @POST("api/OnlineSale/CheckBesChild")
    fun checkBesChild(@Body body: CheckBesChildRequest): Call<CheckBesChildResponse>

    /**
     * Shares the SaleOnlineBes model package with checkBesChild and saleOnlineBes.
     */
    @POST("api/OnlineSale/CheckBesSponsor")
    fun checkBesSponsor(@Body body: CheckBesSponsorRequest): Call<CheckBesSponsorResponse>

    /**
     * Posts to the same CustomerProfile/ValidateIban route as validateIban at the end of the
     * interface, but uses IbanValidationRequest and IbanValidationResponse. Two differently shaped
     * models therefore describe one server route.
     */
    @POST("api/CustomerProfile/ValidateIban")
    fun checkIbanValidation(@Body checkIbanValidationRequest: IbanValidationRequest): Call<IbanValidationResponse>

    /**
     * The method name and the path segment differ, so code that traces server routes must search
     * by the path literal, not by the method name.
     */
    @POST("api/BestProduct/CheckIdendity")
    fun checkId(@Body body: CheckIdRequest): Call<CheckIdResponse>

    /**
     * Takes a parameter named after its type rather than body. This does not change how Retrofit
     * sends it.
     */
    @POST("api/OnlineSale/CheckPersonKPS")
    fun checkPersonKPS(@Body checkPersonKPSRequest: CheckPersonKPSRequest): Call<CheckPersonKPSResponse>

    /**
     * The YTD status check lives under FonmatikRobo, while createCrmYtdCase and getYtdInformation
     * post to CRMCase and CustomerProfile.
     */
    @POST("api/FonmatikRobo/CheckRoboYTDStatus")
    fun checkRoboYTDStatus(@Body body: CheckRoboYTDStatusRequest): Call<CheckRoboYTDStatusResponse>

    /**
     * Replies are parsed into the shared BaseResponse type instead of a dedicated model, so
     * callers see only what that common type carries.
     */
    @POST("api/OnlineSale/CheckSuspects")
    fun checkSuspect(@Body model: CheckSuspectsRequest): Call<BaseResponse>

    /**
     * Opens a payment session and returns Create3dPaySessionResponse. Nothing here sends the card
     * data itself, so it must travel inside the request model.
     */
    @POST("api/Payment/Create3dPaySession")
    fun create3dPaySession(@Body body: Create3dPaySessionRequest): Call<Create3dPaySessionResponse>

    /**
     * A general CRM case creation route. The YTD case, payment stop case and use debt case each
     * have separate creation routes.
     */
    @POST("api/CRMCase/CreateCRMCase")
    fun createCRMCase(@Body body: CreateCRMCaseRequest): Call<CreateCRMCaseResponse>

    /**
     * Shares the CrmCase model package with createCRMCase but posts to its own route and has its
     * own response model.
     */
    @POST("api/CRMCase/CreateCrmYtdCase")
    fun createCrmYtdCase(@Body body: CreateCrmYtdCaseRequest): Call<CreateCrmYtdCaseResponse>

    /**
     * The request model comes from the ApiModels package while the response comes from
     * data.dto.models.SaleOnline, so the pair is split across two packages.
     */
    @POST("api/OnlineSale/CreateInformationForm")
    fun createInformationForm(@Body body: CreateInformationFormRequest): Call<CreateInformationFormResponse>

    /**
     * The Kotlin name says payment stop while the server route is
     * Termination/CreateBreakPaymentCase. Its response model lives in the CrmCase package.
     */
    @POST("api/Termination/CreateBreakPaymentCase")
    fun createPaymentStopCase(@Body request: CreatePaymentStopCaseRequestModel): Call<CreatePaymentStopCaseResponseModel>

    /**
     * This route and types are also used by getCustomerCard. Both methods produce identical
     * requests for the same body.
     */
    @POST("api/CustomerProfile/CustomerProfileGetData")
    fun customerProfileGetData(@Body body: CustomerProfileGetDataRequest): Call<CustomerProfileGetDataResponse>

    /**
     * Deletes a stored card. getCreditCards reads the list from the Payment controller, while
     * deletion goes through CustomerProfile.
     */
    @POST("api/CustomerProfile/DeleteCreditCard")
    fun deleteCreditCard(@Body body: DeleteCreditCardRequest): Call<DeleteCreditCardResponse>

    /**
     * The result is parsed as the shared BaseResponse. The matching get and set preference routes
     * are getCustomerDocSubmissionPreferences and setDocSubmissionPreferences.
     */
    @POST("api/CustomerProfile/DeleteDocSubmissionPreferences")
    fun deleteDocSubmissionPreferences(@Body body: DeleteDocSubmissionPreferencesRequest): Call<BaseResponse>

    /**
     * The server route is DeleteIbanInfo, while registerIban posts to BankAccountRegister. The
     * names of the two sides do not line up.
     */
    @POST("api/CustomerProfile/DeleteIbanInfo")
    fun deleteIbanInfo(@Body body: DeleteIbanRequest): Call<DeleteIbanResponse>

    /**
     * Posts to the Notification controller, which also serves getNotifications,
     * getNotificationsFromDevice, readNotification and sendEmail.
     */
    @POST("api/Notification/DeleteNotifications")
    fun deleteNotifications(@Body body: DeleteNotificationsRequest): Call<DeleteNotificationsResponse>

    @POST
    fun download(@Url url: String): Call<ResponseBody?>

    /**
     * The Authorization header is passed in per call rather than added elsewhere, so the caller
     * supplies the full header value. A formType of 3 produces
     * api/Document/DownloadApiDocument?formType=3.
     */
    @GET("api/Document/DownloadApiDocument")
    fun downloadApiDocument(
        @Header("Authorization") token: String,
        @Query("formType") formType: Int
    ): Call<ResponseBody>

    /**
     * This GET takes its entire address from dynamicUrl. Unlike download, its Call type parameter
     * is non-null ResponseBody, and the body still has to be closed after reading.
     */
    @GET
    fun downloadDynamicDocument(@Url dynamicUrl: String): Call<ResponseBody>

    /**
     * Forgot-password request under the Account controller, with dedicated request and response
     * models.
     */
    @POST("api/Account/ForgotPassword")
    fun forgotPassword(@Body body: ForgotPasswordRequest): Call<ForgotPasswordResponse>

    /**
     * This is the FonmatikRobo fund distribution route. It is separate from the Fund controller's
     * getFundDistribution and uses Robo-specific models.
     */
    @POST("api/FonmatikRobo/FundDistribution")
    fun fundDistribution(@Body body: RoboFundDistributionRequest): Call<RoboFundDistributionResponse>

    /**
     * The path literal spells the route differently from the method name, and the server receives
     * the literal exactly as written.
     */
    @POST("api/Main/GenericPopupPresentantion")
    fun genericPopupPresentation(@Body body: GenericPopupPresentationRequest): Call<GenericPopupPresentationResponse>

    /**
     * Reads active contracts from the Main controller. The ContractInfo controller serves
     * getContractInfoDetail and getAnnexHistory.
     */
    @POST("api/Main/GetActiveContractList")
    fun getActiveContractList(@Body body: GetActiveContractListRequest): Call<GetActiveContractListResponse>

    /**
     * Reads additional-contribution information before payAdditionContribution posts a payment on
     * the same Payment controller.
     */
    @POST("api/Payment/GetAdditionContributionInformation")
    fun getAdditionContributionInformation(@Body body: GetAdditionContributionInformationRequest): Call<GetAdditionContributionInformationResponse>

    /**
     * The method name adds a "get" prefix that the route AheMobileLoginState does not have.
     */
    @POST("api/Account/AheMobileLoginState")
    fun getAheMobileLoginState(@Body body: AheMobileLoginStateRequest): Call<AheMobileLoginStateResponse>

    /**
     * Lists CRM cases, while getCrmCase below reads a single case. The two use different response
     * models.
     */
    @POST("api/CRMCase/GetAllCRMCases")
    fun getAllCRMCases(@Body body: GetAllCRMCasesRequest): Call<GetAllCRMCasesResponse>

    /**
     * This route sits under the CRMCase controller, not ProductSelector, even though getProducts
     * and getProductsPublic serve products elsewhere.
     */
    @POST("api/CRMCase/GetAllProducts")
    fun getAllProducts(@Body body: GetAllProductsRequest): Call<GetAllProductsResponse>

    /**
     * Annex history comes from the ContractInfo controller, which also serves
     * getContractInfoDetail.
     */
    @POST("api/ContractInfo/GetAnnexHistory")
    fun getAnnexHistory(@Body body: GetAnnexHistoryRequest): Call<GetAnnexHistoryResponse>

    /**
     * The method name mentions a bank account list, but the request and response models carry the
     * LeavePersuasion prefix of the termination flow.
     */
    @POST("api/Termination/GetBankAccountList")
    fun getBankAccountList(@Body request: LeavePersuasionGetBankAccountRequest): Call<LeavePersuasionGetBankAccountResponse>

    /**
     * This reads beneficiary data from the Life controller, while updateBeneficiaryInformation
     * writes through BesDetail.
     */
    @POST("api/Life/GetBeneficiaryInfo")
    fun getBeneficiaryInfo(@Body body: GetBeneficiaryInfoRequest): Call<GetBeneficiaryInfoResponse>

    /**
     * Uses the same GetMainPageDataRequest and GetMainPageDataResponse as getMainPageData but
     * posts to GetBesMainPageData, so one parser handles both.
     */
    @POST("api/Main/GetBesMainPageData")
    fun getBesMainPageData(@Body body: GetMainPageDataRequest): Call<GetMainPageDataResponse>

    /**
     * BES payment list from the BesDetail controller, with separate models from getLifePaymentList
     * and getIncomePaymentList.
     */
    @POST("api/BesDetail/GetBesPaymentList")
    fun getBesPaymentList(@Body body: GetBesPaymentListRequest): Call<GetBesPaymentListResponse>

    /**
     * Shares GetCampaignRequest and GetCampaignResponse with getCampaignsPublic.
     */
    @POST("api/EndorsementInfo/GetCampaigns")
    fun getCampaigns(@Body body: GetCampaignRequest): Call<GetCampaignResponse>

    /**
     * This is the Public counterpart of getCampaigns, with identical request and response types.
     */
    @POST("api/EndorsementInfo/GetCampaignsPublic")
    fun getCampaignsPublic(@Body body: GetCampaignRequest): Call<GetCampaignResponse>

    /**
     * Reads the document list of a CRM case. addDocumentToCRMCase is the write side on the same
     * controller.
     */
    @POST("api/CRMCase/GetCaseDocumentList")
    fun getCaseDocumentList(@Body body: GetCaseDocumentListRequest): Call<GetCaseDocumentListResponse>

    /**
     * getCaseType, getCaseSubject and getCaseSubCategory each have their own request and response
     * pair under CRMCase.
     */
    @POST("api/CRMCase/GetCaseSubCategory")
    fun getCaseSubCategory(@Body body: GetCaseSubCategoryRequest): Call<GetCaseSubCategoryResponse>

    /**
     * This is the subject-level lookup among the three CRM case classification routes.
     */
    @POST("api/CRMCase/GetCaseSubject")
    fun getCaseSubject(@Body body: GetCaseSubjectRequest): Call<GetCaseSubjectResponse>

    /**
     * This is the type-level lookup among the three CRM case classification routes.
     */
    @POST("api/CRMCase/GetCaseType")
    fun getCaseType(@Body body: GetCaseTypeRequest): Call<GetCaseTypeResponse>

    /**
     * The request model comes from data.dto.models.Main and the response from ApiModels.response.
     */
    @POST("api/Main/GetContacts")
    fun getContacts(@Body body: GetContactsRequest): Call<GetContactsResponse>

    /**
     * Detail lookup on the ContractInfo controller, which also serves getAnnexHistory.
     */
    @POST("api/ContractInfo/GetContractInfoDetail")
    fun getContractInfoDetail(@Body body: GetContractInfoDetailRequest): Call<GetContractInfoDetailResponse>

    /**
     * One of the Life controller reads, with its own request and response models.
     */
    @POST("api/Life/GetCostOfRetention")
    fun getCostOfRetention(@Body body: GetCostOfRetentionRequest): Call<GetCostOfRetentionResponse>

    /**
     * Location lookup that pairs with getProvinces. Both post to the Location controller with
     * their own models.
     */
    @POST("api/Location/GetCounties")
    fun getCounties(@Body body: GetCountiesRequest): Call<GetCountiesResponse>

    /**
     * Reads details for a card through the Payment controller, separately from the card list
     * below.
     */
    @POST("api/Payment/GetCreditCardInformation")
    fun getCreditCardInformation(@Body body: GetCreditCardInformationRequest): Call<GetCreditCardInformationResponse>

    /**
     * The response model lives in data.dto.models.Payment while the request comes from
     * ApiModels.request.
     */
    @POST("api/Payment/GetCreditCards")
    fun getCreditCards(@Body body: GetCreditCardsRequest): Call<GetCreditCardsResponse>

    /**
     * Single-case lookup under CRMCase, with a response model distinct from
     * GetAllCRMCasesResponse.
     */
    @POST("api/CRMCase/GetCrmCase")
    fun getCrmCase(@Body request: GetCrmCaseRequest): Call<GetCrmCaseResponse>

    /**
     * Posts to the same CustomerProfileGetData route with the same types as
     * customerProfileGetData. The two methods are interchangeable at the HTTP level.
     */
    @POST("api/CustomerProfile/CustomerProfileGetData")
    fun getCustomerCard(@Body body: CustomerProfileGetDataRequest): Call<CustomerProfileGetDataResponse>

    /**
     * This is the read side of the document submission preference routes. The set and delete sides
     * return BaseResponse.
     */
    @POST("api/CustomerProfile/GetCustomerDocSubmissionPreferences")
    fun getCustomerDocSubmissionPreferences(@Body body: GetCustomerDocSubmissionPreferencesRequest): Call<GetCustomerDocSubmissionPreferencesResponse>

    /**
     * Lists demand forms from the Document controller, which also serves downloadApiDocument,
     * sendDocument and the upload routes.
     */
    @POST("api/Document/GetDemandFormList")
    fun getDemandFormList(@Body body: GetDemandFormListRequest): Call<GetDemandFormListResponse>

    /**
     * OnlineSale route with its own request and response models.
     */
    @POST("api/OnlineSale/GetDirectionToProducts")
    fun getDirectionToProducts(@Body body: GetDirectionToProductsRequest): Call<GetDirectionToProductsResponse>

    /**
     * Main controller read with dedicated request and response models.
     */
    @POST("api/Main/GetDiscoverInfo")
    fun getDiscoverInfo(@Body body: GetDiscoverInfoRequest): Call<GetDiscoverInfoResponse>

    /**
     * Fund controller read that posts GetDistributionAvailableBehListRequest and returns its
     * matching response.
     */
    @POST("api/Fund/GetDistributionAvailableBehList")
    fun getDistributionAvailableBehList(@Body body: GetDistributionAvailableBehListRequest): Call<GetDistributionAvailableBehListResponse>

    /**
     * Eligible products come from CustomerProfile, while getOnlineSaleProducts and getProducts
     * read product lists from other controllers.
     */
    @POST("api/CustomerProfile/GetEligibleProducts")
    fun getEligibleProducts(@Body body: GetEligibleProductsRequest): Call<GetEligibleProductsResponse>

    /**
     * The method name drops the Public suffix that both the route and its request and response
     * models carry.
     */
    @POST("api/Main/GetEmergencyMessagePublic")
    fun getEmergencyMessage(@Body body: GetEmergencyMessagePublicRequest): Call<GetEmergencyMessagePublicResponse>

    /**
     * EndorsementInfo detail read. The same controller serves the campaign routes and
     * sendCrmSgkForm.
     */
    @POST("api/EndorsementInfo/GetEndorsementInfoDetail")
    fun getEndorsementInfoDetail(@Body body: GetEndorsementInfoDetailRequest): Call<GetEndorsementInfoDetailResponse>

    /**
     * Takes no parameters, so the POST goes out with an empty body and only the response type
     * describes the exchange.
     */
    @POST("api/Calculation/GetExchangeRate")
    fun getExchangeRate(): Call<GetExchangeRateResponse>

    /**
     * This sits on the Main controller, while the other FonmatikRobo routes sit under
     * api/FonmatikRobo.
     */
    @POST("api/Main/GetFonmatikRoboEligibleStatus")
    fun getFonmatikRoboEligibleStatus(@Body body: FonmatikRoboEligibleRequest): Call<FonmatikRoboEligibleResponse>

    /**
     * This is the info read of the FonmatikRobo group. Registration and quitting are
     * registerFonmatikRobo and quitFonmatikRobo.
     */
    @POST("api/FonmatikRobo/GetFonmatikRoboInfo")
    fun getFonmatikRoboInfo(@Body body: GetFonmatikRoboInfoRequest): Call<GetFonmatikRoboInfoResponse>

    /**
     * Shares GetFundDetailRequest and GetFundDetailResponse with getFundDetailPublic. The response
     * model is imported from ApiModels rather than a response subpackage.
     */
    @POST("api/Fund/GetFundDetail")
    fun getFundDetail(@Body body: GetFundDetailRequest): Call<GetFundDetailResponse>

    /**
     * This is the Public counterpart of getFundDetail with identical types.
     */
    @POST("api/Fund/GetFundDetailPublic")
    fun getFundDetailPublic(@Body body: GetFundDetailRequest): Call<GetFundDetailResponse>

    /**
     * Fund controller distribution read, separate from the Robo fundDistribution route.
     */
    @POST("api/Fund/GetFundDistribution")
    fun getFundDistribution(@Body body: GetFundDistributionRequest): Call<GetFundDistributionResponse>

    /**
     * The route segment is FddFundDistributionChangePercentages, which does not match the method
     * name, so search by the literal.
     */
    @POST("api/Fund/FddFundDistributionChangePercentages")
    fun getFundDistributionChangePercentages(@Body body: GetFundDistributionChangePercentagesRequest): Call<GetFundDistributionChangePercentagesResponse>

    /**
     * Main-page flavour of the fund distribution read, with its own request and response pair.
     */
    @POST("api/Fund/GetFundDistributionMainPage")
    fun getFundDistributionMainPage(@Body body: GetFundDistributionMainPageRequest): Call<GetFundDistributionMainPageResponse>

    /**
     * Shares GetFundPerformanceRequest and GetFundPerformanceResponse with
     * getFundPerformancePublic.
     */
    @POST("api/Fund/GetFundPerformance")
    fun getFundPerformance(@Body body: GetFundPerformanceRequest): Call<GetFundPerformanceResponse>

    /**
     * This is the Public counterpart of getFundPerformance with identical types.
     */
    @POST("api/Fund/GetFundPerformancePublic")
    fun getFundPerformancePublic(@Body body: GetFundPerformanceRequest): Call<GetFundPerformanceResponse>

    /**
     * The route is GetFundPlanEquivalent, while the request and response models are named
     * PlanFundEquivalent, with the words in the other order.
     */
    @POST("api/Fund/GetFundPlanEquivalent")
    fun getFundPlanEquivalent(@Body model: GetPlanFundEquivalentRequest): Call<GetPlanFundEquivalentResponse>

    /**
     * Uses the same GetHBCYearsRequest and GetHBCYearsResponse as getHBCYears but posts to
     * GetHBCDocument. Both replies therefore parse into the years model.
     */
    @POST("api/Document/GetHBCDocument")
    fun getHBCDocument(@Body body: GetHBCYearsRequest): Call<GetHBCYearsResponse>

    /**
     * Shares its request and response types with getHBCDocument above.
     */
    @POST("api/Document/GetHBCYears")
    fun getHBCYears(@Body body: GetHBCYearsRequest): Call<GetHBCYearsResponse>

    /**
     * OnlineSale route with dedicated request and response models.
     */
    @POST("api/OnlineSale/GetHealthQuestions")
    fun getHealthQuestions(@Body body: GetHealthQuestionsRequest): Call<GetHealthQuestionsResponse>

    /**
     * Takes no parameters, so the POST carries an empty body.
     */
    @POST("api/Fund/GetHolidayDates")
    fun getHolidayDates(): Call<GetHolidayDatesResponse>

    /**
     * Fund controller read with its own request and response pair.
     */
    @POST("api/Fund/GetIQFund")
    fun getIQFund(@Body body: GetIQFundRequest): Call<GetIQFundResponse>

    /**
     * Read side for changeIncomeInsurancePaymentOption on the Life controller.
     */
    @POST("api/Life/GetIncomeInsuranceOptions")
    fun getIncomeInsuranceOptions(@Body body: GetIncomeInsuranceOptionsRequest): Call<GetIncomeInsuranceOptionsResponse>

    /**
     * Life controller payment list, separate from getLifePaymentList and getBesPaymentList in its
     * models.
     */
    @POST("api/Life/GetIncomePaymentList")
    fun getIncomePaymentList(@Body body: GetIncomePaymentListRequest): Call<GetIncomePaymentListResponse>

    /**
     * OnlineSale package read with its own request and response types.
     */
    @POST("api/OnlineSale/GetInsurancePackages")
    fun getInsurancePackages(@Body body: GetInsurancePackagesRequest): Call<GetInsurancePackagesResponse>

    /**
     * The authenticated variant takes a GetInvesmentToolListRequest body. The Public one below
     * takes nothing.
     */
    @POST("api/Fund/GetInvesmentToolList")
    fun getInvesmentToolList(@Body body: GetInvesmentToolListRequest): Call<GetInvesmentToolListResponse>

    /**
     * Has no parameters and returns the same GetInvesmentToolListResponse as getInvesmentToolList,
     * so one parser serves both.
     */
    @POST("api/Fund/GetInvesmentToolListPublic")
    fun getInvesmentToolListPublic(): Call<GetInvesmentToolListResponse>

    /**
     * The route is GetKVKKPopup, and the request and response models use the Kvkk prefix.
     */
    @POST("api/Main/GetKVKKPopup")
    fun getKvkkkStatus(@Body body: KvkkPopupRequest): Call<KvkkPopupResponse>

    /**
     * Main controller read of last logins, with dedicated models.
     */
    @POST("api/Main/GetLastLogins")
    fun getLastLogins(@Body body: GetLastLoginsRequest): Call<GetLastLoginsResponse>

    /**
     * Life policy detail. Payments, premiums and regular payment status each have separate Life
     * routes below.
     */
    @POST("api/Life/GetLifeDetail")
    fun getLifeDetail(@Body body: GetLifeDetailRequest): Call<GetLifeDetailResponse>

    /**
     * Life payment list with its own models, distinct from getIncomePaymentList.
     */
    @POST("api/Life/GetLifePaymentList")
    fun getLifePaymentList(@Body body: GetLifePaymentListRequest): Call<GetLifePaymentListResponse>

    /**
     * Termination flow text read for life products. getPersuasionTexts is the non-life
     * counterpart, with separate models.
     */
    @POST("api/Termination/GetLifePersuasionTexts")
    fun getLifePersuasionTexts(@Body request: LeavePersuasionLifeGetTextRequest): Call<LeavePersuasionLifeGetTextResponse>

    /**
     * Request model from data.dto.models.Insurance, response model from ApiModels.response.
     */
    @POST("api/Life/GetLifePolicyPaymentInfo")
    fun getLifePolicyPaymentInfo(@Body body: GetLifePolicyPaymentInfoRequest): Call<GetLifePolicyPaymentInfoResponse>

    /**
     * Reads life premiums on the Life controller. getPremiums on the Main controller has different
     * models.
     */
    @POST("api/Life/GetLifePremiums")
    fun getLifePremiums(@Body body: GetLifePremiumsRequest): Call<GetLifePremiumsResponse>

    /**
     * Status read on the Life controller, whose write side is registerLifeRegularPayment.
     */
    @POST("api/Life/GetLifeRegularPaymentStatus")
    fun getLifeRegularPaymentStatus(@Body body: GetLifeRegularPaymentStatusRequest): Call<GetLifeRegularPaymentStatusResponse>

    /**
     * The route is LifeTerminationEligibility, while the method name adds a "get" prefix.
     * getTerminationEligibility is the non-life counterpart.
     */
    @POST("api/Termination/LifeTerminationEligibility")
    fun getLifeTerminationEligibility(@Body request: TerminationLifeEligibilityRequest): Call<TerminationLifeEligibilityResponse>

    /**
     * Main controller graph data with its own request and response models.
     */
    @POST("api/Main/GetLineGraphData")
    fun getLineGraphData(@Body body: GetLineGraphDataRequest): Call<GetLineGraphDataResponse>

    /**
     * Life controller list read with dedicated models.
     */
    @POST("api/Life/GetListOfAnnualProfitPercentageRate")
    fun getListOfAnnualProfitPercentageRate(@Body body: GetListOfAnnualProfitPercentageRateRequest): Call<GetListOfAnnualProfitPercentageRateResponse>

    /**
     * Fund controller read, despite the request model living in the Fund package and the response
     * in ApiModels.
     */
    @POST("api/Fund/GetMainComment")
    fun getMainComment(@Body body: GetMainCommentRequest): Call<GetMainCommentResponse>

    /**
     * Main page data parsed into GetMainPageDataResponse. The same types are used by
     * getBesMainPageData.
     */
    @POST("api/Main/GetMainPageData")
    fun getMainPageData(@Body body: GetMainPageDataRequest): Call<GetMainPageDataResponse>

    /**
     * Posts to the same route as getMainPageData but returns the raw ResponseBody without
     * conversion. The caller reads the bytes itself and must close the body.
     */
    @POST("api/Main/GetMainPageData")
    fun getMainPageDataTest(@Body body: GetMainPageDataRequest): Call<ResponseBody>

    /**
     * Location search by name, while getNearestMerchants searches by a different request model.
     */
    @POST("api/Location/GetMerchantsByLocationName")
    fun getMerchantsByLocationName(@Body body: GetMerchantsByLocationNameRequest): Call<GetMerchantsByLocationNameResponse>

    /**
     * Location controller read that pairs with getMerchantsByLocationName.
     */
    @POST("api/Location/GetNearestMerchants")
    fun getNearestMerchants(@Body body: GetNearestMerchantsRequest): Call<GetNearestMerchantsResponse>

    /**
     * Shares GetNotificationsRequest and GetNotificationsResponse with getNotificationsFromDevice.
     */
    @POST("api/Notification/GetNotifications")
    fun getNotifications(@Body body: GetNotificationsRequest): Call<GetNotificationsResponse>

    /**
     * Same request and response types as getNotifications, posted to a separate route.
     */
    @POST("api/Notification/GetNotificationsFromDevice")
    fun getNotificationsFromDevice(@Body body: GetNotificationsRequest): Call<GetNotificationsResponse>

    /**
     * BesPremium ratio read, related by route to changeRegularPremiumOKES.
     */
    @POST("api/BesPremium/GetOKESPremiumRatio")
    fun getOKESPremiumRatio(@Body body: GetOKESPremiumRatioRequest): Call<GetOKESPremiumRatioResponse>

    /**
     * Its request model is also used by getYtdInformation, so a change to that model affects both
     * routes.
     */
    @POST("api/CustomerProfile/GetOmyContactInfo")
    fun getOmyContactInfo(@Body body: GetOmyContactInfoRequest): Call<GetOmyContactInfoResponse>

    /**
     * Sits on the CRMCase controller, while setOnlineSaleInformAgency posts to
     * OnlineSale/InformAgency.
     */
    @POST("api/CRMCase/GetOnlineSaleAgency")
    fun getOnlineSaleAgency(@Body model: OnlineSaleAgencyRequest): Call<OnlineSaleAgencyResponse>

    /**
     * OnlineSale product list with its own request and response types.
     */
    @POST("api/OnlineSale/GetOnlineSaleProducts")
    fun getOnlineSaleProducts(@Body body: GetOnlineSaleProductsRequest): Call<GetOnlineSaleProductsResponse>

    /**
     * Shares GetPensionSavingDetailRequest and GetPensionSavingDetailResponse with
     * getStateSavingDetail.
     */
    @POST("api/BesDetail/GetPensionSavingDetail")
    fun getPensionSavingDetail(@Body body: GetPensionSavingDetailRequest): Call<GetPensionSavingDetailResponse>

    /**
     * FonmatikRobo read that returns GetPersonEmailResponse.
     */
    @POST("api/FonmatikRobo/GetPersonEmail")
    fun getPersonEmail(@Body body: GetPersonEmailRequest): Call<GetPersonEmailResponse>

    /**
     * The route is GetPersonalOffer, while the models use the Personel spelling and the method
     * name differs again.
     */
    @POST("api/Main/GetPersonalOffer")
    fun getPersonalizedProductOffer(@Body body: GetPersonelOfferRequest): Call<GetPersonelOfferResponse>

    /**
     * Non-life termination text read, the counterpart of getLifePersuasionTexts.
     */
    @POST("api/Termination/GetPersuasionTexts")
    fun getPersuasionTexts(@Body request: LeavePersuasionGetTextRequest): Call<LeavePersuasionGetTextResponse>

    /**
     * Fund controller read with its own request and response pair.
     */
    @POST("api/Fund/GetPlanFunds")
    fun getPlanFunds(@Body body: GetPlanFundsRequest): Call<GetPlanFundsResponse>

    /**
     * The route ends with the BES suffix, while the request and response models do not carry it.
     */
    @POST("api/OnlineSale/GetPlanInformationBES")
    fun getPlanInformationBES(@Body body: GetPlanInformationRequest): Call<GetPlanInformationResponse>

    /**
     * Life controller read with dedicated models.
     */
    @POST("api/Life/GetPolicyInterruptionRate")
    fun getPolicyInterruptionRate(@Body body: GetPolicyInterruptionRateRequest): Call<GetPolicyInterruptionRateResponse>

    /**
     * Shares GetPremRangeRequest and GetPremRangeResponse with getPremRangePublic.
     */
    @POST("api/ProductSelector/GetPremRange")
    fun getPremRange(@Body body: GetPremRangeRequest): Call<GetPremRangeResponse>

    /**
     * This is the Public counterpart of getPremRange with identical types.
     */
    @POST("api/ProductSelector/GetPremRangePublic")
    fun getPremRangePublic(@Body body: GetPremRangeRequest): Call<GetPremRangeResponse>

    /**
     * Main controller premium read, distinct from getLifePremiums.
     */
    @POST("api/Main/GetPremiums")
    fun getPremiums(@Body body: GetPremiumsRequest): Call<GetPremiumsResponse>

    /**
     * Read side of the primary device routes. setPrimaryDevice and removePrimaryDevice are the
     * writes.
     */
    @POST("api/Main/GetPrimaryDevice")
    fun getPrimaryDevice(@Body body: GetPrimaryDeviceRequest): Call<GetPrimaryDeviceResponse>

    /**
     * Shares its request and response types with getProductCampaignsPublic.
     */
    @POST("api/EndorsementInfo/GetProductCampaigns")
    fun getProductCampaigns(@Body body: GetProductCampaignRequest): Call<GetProductCampaignResponse>

    /**
     * This is the Public counterpart of getProductCampaigns.
     */
    @POST("api/EndorsementInfo/GetProductCampaignsPublic")
    fun getProductCampaignsPublic(@Body body: GetProductCampaignRequest): Call<GetProductCampaignResponse>

    /**
     * Responses parse into GetProductsRespone, the exact class name imported above.
     * getProductsPublic uses the same class.
     */
    @POST("api/ProductSelector/GetProducts")
    fun getProducts(@Body body: GetProductsRequest): Call<GetProductsRespone>

    /**
     * This is the Public counterpart of getProducts with identical types.
     */
    @POST("api/ProductSelector/GetProductsPublic")
    fun getProductsPublic(@Body body: GetProductsRequest): Call<GetProductsRespone>

    /**
     * The route is GetProductsWithTaxAdvantage, while the models are named TaxAdvantagedProducts.
     */
    @POST("api/Life/GetProductsWithTaxAdvantage")
    fun getProductsWithTaxAdvantage(@Body body: GetTaxAdvantagedProductsRequest): Call<GetTaxAdvantagedProductsResponse>

    /**
     * Read side for the image that updateProfileImage uploads as a MultipartBody.
     */
    @POST("api/CustomerProfile/GetProfileImage")
    fun getProfileImage(@Body body: GetProfileImageRequest): Call<GetProfileImageResponse>

    /**
     * Location read that pairs with getCounties.
     */
    @POST("api/Location/GetProvinces")
    fun getProvinces(@Body body: GetProvincesRequest): Call<GetProvincesResponse>

    /**
     * Main controller read with dedicated request and response models.
     */
    @POST("api/Main/GetQuestionAnswers")
    fun getQuestionAnswers(@Body body: GetQuestionAnswersRequest): Call<GetQuestionAnswersResponse>

    /**
     * Takes no parameters, so the POST has an empty body. It shares GetRPAQuestionsResponse with
     * the Public variant.
     */
    @POST("api/BesDetail/GetRPAQuestions")
    fun getRPAQuestions(): Call<GetRPAQuestionsResponse>

    /**
     * This is the Public counterpart of getRPAQuestions. Answers are posted back through
     * setRPAResult.
     */
    @POST("api/BesDetail/GetRPAQuestionsPublic")
    fun getRPAQuestionsPublic(): Call<GetRPAQuestionsResponse>

    /**
     * The route is GetRatings, and its write side is registerRating on the same Person controller.
     */
    @POST("api/Person/GetRatings")
    fun getRatings(@Body body: GetRatingRequest): Call<GetRatingResponse>

    /**
     * Life controller read with its own request and response models.
     */
    @POST("api/Life/GetRevenueInsurancePayments")
    fun getRevenueInsurancePayments(@Body body: GetRevenueInsurancePaymentsRequest): Call<GetRevenueInsurancePaymentsResponse>

    /**
     * Unlike every other relative path here, this one has no api prefix, so it resolves to
     * proquest/interview under the base URL.
     */
    @POST("proquest/interview")
    fun getRoboQuestion(@Body requestObj: InterviewRequest): Call<InterviewResponse>

    /**
     * Uses the same request and response types as getPensionSavingDetail but posts to
     * GetStateSavingDetail.
     */
    @POST("api/BesDetail/GetStateSavingDetail")
    fun getStateSavingDetail(@Body body: GetPensionSavingDetailRequest): Call<GetPensionSavingDetailResponse>

    /**
     * Life controller amount read, related by name to calculateTaxAdvantage but with separate
     * models.
     */
    @POST("api/Life/GetTaxAdvantageAmount")
    fun getTaxAdvantageAmount(@Body body: GetTaxAdvantageAmountRequest): Call<GetTaxAdvantageAmountResponse>

    /**
     * Termination category lookup that sits under CRMCase rather than the Termination controller.
     */
    @POST("api/CRMCase/GetTerminationCategory")
    fun getTerminationCategory(@Body request: GetTerminationCategoryRequest): Call<GetTerminationCategoryResponse>

    /**
     * Non-life eligibility check, the counterpart of getLifeTerminationEligibility.
     */
    @POST("api/Termination/TerminationEligibility")
    fun getTerminationEligibility(@Body request: TerminationEligibilityRequest): Call<TerminationEligibilityResponse>

    /**
     * Response model is LeaveReasonResponseModel. setUpdateTerminationReasonForCrm posts a chosen
     * reason back.
     */
    @POST("api/Termination/GetTerminationReasonsForCrm")
    fun getTerminationReasonsForCrm(@Body request: TerminationReasonRequestModel): Call<LeaveReasonResponseModel>

    /**
     * Form-encoded refresh exchange on the token path. A call such as getToken(refreshToken = "r")
     * resolves to this overload because the other one needs deviceId and deviceModel. The body
     * becomes grant_type=refresh_token&refresh_token=r. A null refreshToken field is left out by
     * Retrofit, which leaves only grant_type.
     */
    @FormUrlEncoded
    @POST("token")
    fun getToken(
        @Field("grant_type") grantType: String? = "refresh_token",
        @Field("refresh_token") refreshToken: String?
    ): Call<TokenResponse>

    @FormUrlEncoded
    @POST("token")
    @Headers("AppVersion: 1.7.4", "UseOTPChannel: 1")
    fun getToken(
        @Header("DeviceId") deviceId: String?,
        @Header("DeviceModel") deviceModel: String?,
        @Header("OTP")  otp : String? = null,
        @Header("DurationOffset")  durationOffset : String? = null,
        @Header("OTPChannel") otpChannel : Int? = null,
        @Header("SSO") isSSO : Int? = null,
        @Header("SSOAuthorizationCode") ssoAuthorizationCode : String? = null,
        @Header("SSOState") ssoState : String? = null,
        @Header("SSOWebAuth") ssoWebAuth : Int? = 0,
        @Header("SSOOnlineSales") ssoOnlineSales : Int? = 0,
        @Field("grant_type") grantType: String? = "password",
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
    ): Call<TokenResponse>

    /**
     * Life controller read with its own request and response models.
     */
    @POST("api/Life/GetYYKInfo")
    fun getYYKInfo(@Body body: GetYYKInfoRequest): Call<GetYYKInfoResponse>

    /**
     * Posts GetOmyContactInfoRequest, the same model used by getOmyContactInfo, and parses into
     * GetYtdInformationResponse.
     */
    @POST("api/CustomerProfile/GetYtdInformation")
    fun getYtdInformation(@Body body: GetOmyContactInfoRequest): Call<GetYtdInformationResponse>

    /**
     * This is the only route under the EGP controller in this interface.
     */
    @POST("api/EGP/IncomePlanAnnuityDetails")
    fun incomePlanAnnuityDetails(@Body body: IncomePlanAnnuityDetailsRequest): Call<IncomePlanAnnuityDetailsResponse>

    /**
     * Document controller check with dedicated request and response models.
     */
    @POST("api/Document/IsIdentityDocument")
    fun isIdentityDocument(@Body body: IsIdentityDocumentRequest): Call<IsIdentityDocumentResponse>

    /**
     * Account controller login route with its own request and response models.
     */
    @POST("api/Account/IsbankLogin")
    fun isbankLogin(@Body body: IsbankLoginRequest): Call<IsbankLoginResponse>

    /**
     * Takes no parameters, so the POST body is empty. The reply is parsed as the shared
     * BaseResponse.
     */
    @POST("api/Account/Logout")
    fun logout(): Call<BaseResponse>

    /**
     * Same request and response types as changeFundDistribution but posted to
     * MobileChangeFundDistribution.
     */
    @POST("api/Fund/MobileChangeFundDistribution")
    fun mobileChangeFundDistribution(@Body body: ChangeFundDistributionRequest): Call<ChangeFundDistributionResponse>

    /**
     * Has its own request and response models, unlike the two single-change routes that share
     * ChangeFundDistributionRequest.
     */
    @POST("api/Fund/MultipleChangeFundDistribution")
    fun multipleChangeFundDistribution(@Body body: MultipleChangeFundDistributionRequest): Call<MultipleChangeFundDistributionResponse>

    /**
     * OnlineSale control check with dedicated models.
     */
    @POST("api/OnlineSale/OnlineSaleControl")
    fun onlineSaleControl(@Body body: OnlineSaleControlRequest): Call<OnlineSaleControlResponse>

    /**
     * FonmatikRobo customer overview with its own Robo request and response pair.
     */
    @POST("api/FonmatikRobo/OverviewCustomer")
    fun overviewCustomer(@Body body: RoboOverviewCustomerRequest): Call<RoboOverviewCustomerResponse>

    /**
     * FonmatikRobo policy overview, the policy-level sibling of overviewCustomer.
     */
    @POST("api/FonmatikRobo/OverviewPolicy")
    fun overviewPolicy(@Body body: RoboOverviewPolicyRequest): Call<RoboOverviewPolicyResponse>

    @POST("api/Payment/PayAdditionContribution")
    fun payAdditionContribution(@Body body: PayAdditionContributionRequest?): Call<PayAdditionContributionResponse>

    /**
     * Nullable body as in payAdditionContribution, and a null value fails when the request is
     * built.
     */
    @POST("api/Life/PayPremium")
    fun payPremium(@Body body: PayPremiumRequest?): Call<PayPremiumResponse>

    /**
     * Nullable body again, and a null argument fails when the request is built rather than being
     * sent.
     */
    @POST("api/Payment/PayRegularContribution")
    fun payRegularContribution(@Body body: PayRegularContributionRequest?): Call<PayRegularContributionResponse>

    /**
     * CustomerProfile write that returns PersonAddressRegisterResponse.
     */
    @POST("api/CustomerProfile/PersonAddressRegister")
    fun personAddressRegister(@Body body: PersonAddressRegisterRequest): Call<PersonAddressRegisterResponse>

    /**
     * List variant of personContactRegister below. The two have separate request and response
     * models.
     */
    @POST("api/CustomerProfile/PersonContactListRegister")
    fun personContactListRegister(@Body body: PersonContactListRegisterRequest): Call<PersonContactListRegisterResponse>

    /**
     * The request model lives in data.dto.models.CustomerProfile while the response comes from
     * ApiModels.response.
     */
    @POST("api/CustomerProfile/PersonContactRegister")
    fun personContactRegister(@Body body: PersonContactRegisterRequest): Call<PersonContactRegisterResponse>

    /**
     * CustomerProfile write with dedicated request and response models.
     */
    @POST("api/CustomerProfile/PersonCreation")
    fun personCreation(@Body body: PersonCreationRequest): Call<PersonCreationResponse>

    /**
     * This sits on the Person controller, alongside getRatings and registerRating.
     */
    @POST("api/Person/PersonQuestionRegister")
    fun personQuestionRegister(@Body body: PersonQuestionRegisterRequest): Call<PersonQuestionRegisterResponse>

    /**
     * The request model comes from the Robo package and the response from ApiModels.response.
     */
    @POST("api/FonmatikRobo/QuitFonmatikRobo")
    fun quitFonmatikRobo(@Body body: FonmatikRoboQuitRequest): Call<FonmatikRoboQuitResponse>

    /**
     * Marks a notification through the Notification controller, which also serves getNotifications
     * and deleteNotifications.
     */
    @POST("api/Notification/ReadNotification")
    fun readNotification(@Body body: ReadNotificationRequest): Call<ReadNotificationResponse>

    /**
     * BesPremium write with its own request and response pair.
     */
    @POST("api/BesPremium/RegisterAutoPaymentOrder")
    fun registerAutoPaymentOrder(@Body body: RegisterAutoPaymentOrderRequest): Call<RegisterAutoPaymentOrderResponse>

    /**
     * Registration side of the FonmatikRobo flow. quitFonmatikRobo is the reverse.
     */
    @POST("api/FonmatikRobo/RegisterFonmatikRobo")
    fun registerFonmatikRobo(@Body body: FonmatikRoboRegisterRequest): Call<FonmatikRoboRegisterResponse>

    /**
     * The route is CustomerProfile/BankAccountRegister, while deletion goes to DeleteIbanInfo.
     */
    @POST("api/CustomerProfile/BankAccountRegister")
    fun registerIban(@Body registerIbanRequest: RegisterIbanRequest): Call<RegisterIbanResponse>

    /**
     * Write side for getLifeRegularPaymentStatus on the Life controller.
     */
    @POST("api/Life/RegisterLifeRegularPayment")
    fun registerLifeRegularPayment(@Body body: RegisterLifeRegularPaymentRequest): Call<RegisterLifeRegularPaymentResponse>

    /**
     * Payment controller write with its own request and response models.
     */
    @POST("api/Payment/RegisterOtherCardQuestion")
    fun registerOtherCardQuestion(@Body body: RegisterOtherCardQuestionRequest): Call<RegisterOtherCardQuestionResponse>

    /**
     * Write side for getRatings. The request model comes from data.dto.models.person.
     */
    @POST("api/Person/RegisterRating")
    fun registerRating(@Body body: RegisterRatingRequest): Call<RegisterRatingResponse>

    /**
     * BesPremium status read with its own request and response pair.
     */
    @POST("api/BesPremium/RegularPaymentOrderStatus")
    fun regularPaymentOrderStatus(@Body body: RegularPaymentOrderStatusRequest): Call<RegularPaymentOrderStatusResponse>

    /**
     * BesPremium change route, separate in its models from changeRegularPremiumOKES.
     */
    @POST("api/BesPremium/RegularPremiumChange")
    fun regularPremiumChange(@Body body: RegularPremiumChangeRequest): Call<RegularPremiumChangeResponse>

    /**
     * One of the three primary device routes on the Main controller.
     */
    @POST("api/Main/RemovePrimaryDevice")
    fun removePrimaryDevice(@Body body: RemovePrimaryDeviceRequest): Call<RemovePrimaryDeviceResponse>

    /**
     * FonmatikRobo return analysis with a dedicated Robo request and response pair.
     */
    @POST("api/FonmatikRobo/ReturnAnalysis")
    fun returnAnalysis(@Body body: RoboReturnAnalysisRequest): Call<RoboReturnAnalysisResponse>

    /**
     * FonmatikRobo risk analysis with a dedicated Robo request and response pair.
     */
    @POST("api/FonmatikRobo/RiskAnalysis")
    fun riskAnalysis(@Body body: RoboRiskAnalysisRequest): Call<RoboRiskAnalysisResponse>

    /**
     * Posts answers and parses the reply as the shared BaseResponse.
     */
    @POST("api/FonmatikRobo/RoboYKTAnswers")
    fun roboYKTAnswers(@Body body: RoboYKTAnswersRequest): Call<BaseResponse>

    /**
     * CustomerProfile route whose request model lives in the data.dto CustomerProfile package.
     */
    @POST("api/CustomerProfile/RouteToQueueByEmail")
    fun routeToQueueByEmail(@Body body: RouteToQueueByEmailRequest): Call<RouteToQueueByEmailResponse>

    /**
     * OnlineSale sale submission, with a separate route and models from saleOnlineBes.
     */
    @POST("api/OnlineSale/SaleOnline")
    fun saleOnline(@Body body: SaleOnlineRequest): Call<SaleOnlineResponse>

    /**
     * The body is nullable, and a null value fails when Retrofit builds the request.
     */
    @POST("api/OnlineSale/SaleOnlineBes")
    fun saleOnlineBes(@Body body: SaleOnlineBesRequest?): Call<SaleOnlineBesResponse>

    /**
     * EndorsementInfo write whose reply is parsed as BaseResponse.
     */
    @POST("api/EndorsementInfo/SendCrmSgkForm")
    fun sendCrmSgkForm(@Body body: SendCrmSgkFormRequest): Call<BaseResponse>

    /**
     * Nullable body, which fails at request build time if null. It sends a typed model, unlike the
     * multipart upload routes.
     */
    @POST("api/Document/SendDocument")
    fun sendDocument(@Body body: SendDocumentRequest?): Call<SendDocumentResponse>

    /**
     * Nullable body, and the reply is parsed as the shared BaseResponse.
     */
    @POST("api/Notification/SendEmail")
    fun sendEmail(@Body body: SendEmailRequest?): Call<BaseResponse>

    /**
     * OnlineSale write, distinct from sendEmail on the Notification controller, whose reply is
     * also parsed as BaseResponse.
     */
    @POST("api/OnlineSale/SendEmailChange")
    fun sendEmailChange(@Body model: SendEmailChangeRequest): Call<BaseResponse>

    /**
     * Termination step completion, which returns only the shared BaseResponse.
     */
    @POST("api/Termination/CompleteCrmTerminationStep")
    fun setCompleteCrmTerminationStep(@Body request: CompleteCrmTerminationStepRequest): Call<BaseResponse>

    /**
     * Termination route whose response model lives in the CrmCase package.
     */
    @POST("api/Termination/CreateDigitalAtf")
    fun setCreateDigitalAtf(@Body request: CreateDigitalAtfRequest): Call<CreateDigitalAtfResponse>

    /**
     * Parses into CrmCaseResponse, the same type returned by setLifeTerminationStartProcess.
     */
    @POST("api/Termination/CreateUseDebtCase")
    fun setCreateUseDebtCase(@Body request: LeavePersuasionLifeCreateUseDebtCaseRequest): Call<CrmCaseResponse>

    /**
     * Write side of the document submission preferences. getCustomerDocSubmissionPreferences reads
     * them back.
     */
    @POST("api/CustomerProfile/SetDocSubmissionPreferences")
    fun setDocSubmissionPreferences(@Body body: SetDocSubmissionPreferencesRequest): Call<BaseResponse>

    /**
     * Life termination start, returning CrmCaseResponse. terminationStartProcess is the non-life
     * counterpart with its own response model.
     */
    @POST("api/Termination/LifeTerminationStartProcess")
    fun setLifeTerminationStartProcess(@Body request: TerminationLifeStartProcessRequestModel): Call<CrmCaseResponse>

    /**
     * The route is OnlineSale/InformAgency, and the reply parses as BaseResponse.
     */
    @POST("api/OnlineSale/InformAgency")
    fun setOnlineSaleInformAgency(@Body model: SaleInformationRequest): Call<BaseResponse>

    /**
     * Write side for getPrimaryDevice, with its own response model.
     */
    @POST("api/Main/SetPrimaryDevice")
    fun setPrimaryDevice(@Body body: SetPrimaryDeviceRequest): Call<SetPrimaryDeviceResponse>

    /**
     * Posts RPA answers that pair with the getRPAQuestions routes, and gets back BaseResponse.
     */
    @POST("api/BesDetail/SetRPAResult")
    fun setRPAResult(@Body body: SetRPAResultRequest): Call<BaseResponse>

    /**
     * Main controller write with its own response model.
     */
    @POST("api/Main/SetShowNotification")
    fun setShowNotification(@Body body: SetShowNotificationRequest): Call<SetShowNotificationResponse>

    /**
     * The route capitalises IBAN while the request model spells it Iban. The reply is
     * BaseResponse.
     */
    @POST("api/Termination/UpdateTerminationIBANForCrm")
    fun setUpdateTerminationIBANForCrm(@Body request: TerminationIbanUpdateForCrmRequest): Call<BaseResponse>

    /**
     * Posts a termination reason, typically one picked from getTerminationReasonsForCrm, and
     * receives BaseResponse.
     */
    @POST("api/Termination/UpdateTerminationReasonForCrm")
    fun setUpdateTerminationReasonForCrm(@Body request: UpdateTerminationReasonForCrmRequest): Call<BaseResponse>

    /**
     * Nullable body that fails at build time if null. smsVerify below is the verification step for
     * the code this route sends.
     */
    @POST("api/OnlineSale/SmsSend")
    fun smsSend(@Body body: SendSmsRequest?): Call<SendSmsResponse>

    /**
     * Nullable body. The verification result parses only as BaseResponse.
     */
    @POST("api/OnlineSale/SmsVerify")
    fun smsVerify(@Body body: VerifySmsRequest?): Call<BaseResponse>

    /**
     * Non-life termination start with its own response model, unlike the life route that returns
     * CrmCaseResponse.
     */
    @POST("api/Termination/TerminationStartProcess")
    fun terminationStartProcess(@Body request: TerminationStartProcessRequestModel): Call<TerminationStartProcessResponseModel>

    /**
     * The route is UpdateBeneficiaryInformations, and getBeneficiaryInfo reads from the Life
     * controller instead.
     */
    @POST("api/BesDetail/UpdateBeneficiaryInformations")
    fun updateBeneficiaryInformation(@Body body: UpdateBeneficiaryInformationRequest): Call<UpdateBeneficiaryInformationResponse>

    /**
     * A MultipartBody is itself a RequestBody, so Retrofit sends it unchanged. The content type
     * comes from the body, which is multipart/mixed unless its builder set another type such as
     * FORM.
     */
    @POST("api/CustomerProfile/UploadProfileImage")
    fun updateProfileImage(@Body body: MultipartBody?): Call<UpdateProfileImageResponse>

    /**
     * Same multipart handling as updateProfileImage, so the caller assembles every part before
     * calling.
     */
    @POST("api/Document/UploadPhysicalDocument")
    fun uploadPhysicalDocument(@Body body: MultipartBody?): Call<UploadDocumentResponse>

    /**
     * Unlike uploadPhysicalDocument, this sends a typed model, yet it parses into the same
     * UploadDocumentResponse.
     */
    @POST("api/Document/UploadPhysicalDocumentAtf")
    fun uploadPhysicalDocumentAtf(@Body model: UploadPhysicalDocumentAtfRequest): Call<UploadDocumentResponse>

    /**
     * The method name does not match its route, OnlineSale/GetSaleSurvey, so search by the path
     * when tracing.
     */
    @POST("api/OnlineSale/GetSaleSurvey")
    fun userExperienceTest(@Body body: UserExperienceTestRequest): Call<UserExperienceTestResponse>

    /**
     * Shares the CustomerProfile/ValidateIban route with checkIbanValidation but uses
     * ValidateIbanRequest and ValidateIbanResponse. Changes to the server's reply shape affect
     * both models.
     */
    @POST("api/CustomerProfile/ValidateIban")
    fun validateIban(@Body request: ValidateIbanRequest): Call<ValidateIbanResponse>


}
