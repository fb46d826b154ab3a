/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, and Retrofit builds the
 * implementation at runtime from the annotations. Each method maps one path to an unexecuted Call,
 * and nothing is sent until a caller executes or enqueues it. Almost every method is a POST: the
 * request model is serialized as the body by the Retrofit instance's converter, and the reply is
 * deserialized into the declared response type or handed back raw as ResponseBody. Two
 * form-encoded getToken overloads obtain tokens, one from a refresh token and one from credentials
 * plus device and single-sign-on headers. The rest are grouped by backend area (account, main
 * page, payment, CRM case, document, calculation, fund, life, termination, pension, online sale,
 * robo, campaign), and several paths or models are shared by more than one method.
 */
package com.zenvano.mobilsube.data.source.remote

import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormRequest
import com.zenvano.mobilsube.ApiModels.GetInsurancePremiumResponse
import com.zenvano.mobilsube.ApiModels.IsRiskyCountryResponse
import com.zenvano.mobilsube.ApiModels.request.CreditCardVerificationRequest
import com.zenvano.mobilsube.ApiModels.request.GetInsurancePremiumRequest
import com.zenvano.mobilsube.ApiModels.request.IsRiskyCountryRequest
import com.zenvano.mobilsube.ApiModels.response.CreditCardVerificationResponse
import com.zenvano.mobilsube.data.dto.commonModels.CreateInformationFormRequest
import com.zenvano.mobilsube.data.dto.commonModels.GetFundDetailResponse
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CompleteCrmTerminationStepRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCrmYtdCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCrmYtdCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateDigitalAtfRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateDigitalAtfResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.CrmCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllCRMCasesRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllCRMCasesResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllProductsRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllProductsResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseDocumentListRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseDocumentListResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubCategoryRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubCategoryResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubjectRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubjectResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseTypeRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseTypeResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCrmCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCrmCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetBankAccountRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetBankAccountResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetTextRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetTextResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeCreateUseDebtCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeGetTextRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeGetTextResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeaveReasonResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationIbanUpdateForCrmRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeCancelAutoPaymentCancel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationReasonRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.UpdateTerminationReasonForCrmRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteCreditCardResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteIbanResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetYtdInformationResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.IbanValidationRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.IbanValidationResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonAddressRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonAddressRegisterResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RegisterIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RegisterIbanResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedEmailRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedEmailResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedPhoneNumberRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedPhoneNumberResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationCodeRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationCodeResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.UpdateProfileImageResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ValidateIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ValidateIbanResponse
import com.zenvano.mobilsube.data.dto.models.Fund.CancelFundDistributionChangeRequest
import com.zenvano.mobilsube.data.dto.models.Fund.CancelFundDistributionChangeResponse
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetDistributionAvailableBehListRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetDistributionAvailableBehListResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDetailRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionChangePercentagesRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionChangePercentagesResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetHolidayDatesResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetIQFundRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetIQFundResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetInvesmentToolListRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetInvesmentToolListResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetMainCommentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetMainCommentResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundsRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundsResponse
import com.zenvano.mobilsube.data.dto.models.Fund.MultipleChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.MultipleChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.ChangeIncomeInsurancePaymentOptionRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.ChangeIncomeInsurancePaymentOptionResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetBeneficiaryInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetBeneficiaryInfoResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetCostOfRetentionRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetCostOfRetentionResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomeInsuranceOptionsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomeInsuranceOptionsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomePaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomePaymentListResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePaymentListResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePolicyPaymentInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePolicyPaymentInfoResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetListOfAnnualProfitPercentageRateRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetListOfAnnualProfitPercentageRateResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetPolicyInterruptionRateRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetPolicyInterruptionRateResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetRevenueInsurancePaymentsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetRevenueInsurancePaymentsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantageAmountRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantageAmountResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantagedProductsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantagedProductsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTerminationCategoryRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTerminationCategoryResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetYYKInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetYYKInfoResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.RegisterLifeRegularPaymentRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.RegisterLifeRegularPaymentResponse
import com.zenvano.mobilsube.data.dto.models.Main.AddOrUpdateCustomerDeviceResponse
import com.zenvano.mobilsube.data.dto.models.Main.AdditionalContributionPopupRequest
import com.zenvano.mobilsube.data.dto.models.Main.AdditionalContributionPopupResponse
import com.zenvano.mobilsube.data.dto.models.Main.CustomerDevice
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetActiveContractListRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetActiveContractListResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetDiscoverInfoRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetDiscoverInfoResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetEmergencyMessagePublicRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetEmergencyMessagePublicResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetLastLoginsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetLastLoginsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetLineGraphDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetLineGraphDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.Main.KvkkPopupRequest
import com.zenvano.mobilsube.data.dto.models.Main.KvkkPopupResponse
import com.zenvano.mobilsube.data.dto.models.Main.RemovePrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.RemovePrimaryDeviceResponse
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceResponse
import com.zenvano.mobilsube.data.dto.models.Main.SetShowNotificationRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetShowNotificationResponse
import com.zenvano.mobilsube.data.dto.models.Payment.Create3dPaySessionRequest
import com.zenvano.mobilsube.data.dto.models.Payment.Create3dPaySessionResponse
import com.zenvano.mobilsube.data.dto.models.Payment.DeleteCreditCardRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetAdditionContributionInformationRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetAdditionContributionInformationResponse
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardInformationRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardInformationResponse
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.PayAdditionContributionRequest
import com.zenvano.mobilsube.data.dto.models.Payment.PayAdditionContributionResponse
import com.zenvano.mobilsube.data.dto.models.Payment.PayPremiumRequest
import com.zenvano.mobilsube.data.dto.models.Payment.PayPremiumResponse
import com.zenvano.mobilsube.data.dto.models.Payment.PayRegularContributionRequest
import com.zenvano.mobilsube.data.dto.models.Payment.PayRegularContributionResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterAutoPaymentOrderRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterAutoPaymentOrderResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterOtherCardQuestionRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterOtherCardQuestionResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.dto.models.Pension.CalculateBesSavingRequest
import com.zenvano.mobilsube.data.dto.models.Pension.ChangeRegularPremiumOKESRequest
import com.zenvano.mobilsube.data.dto.models.Pension.ChangeRegularPremiumOKESResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetBesPaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetBesPaymentListResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetOKESPremiumRatioRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetOKESPremiumRatioResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetRPAQuestionsResponse
import com.zenvano.mobilsube.data.dto.models.Pension.SetRPAResultRequest
import com.zenvano.mobilsube.data.dto.models.Pension.UpdateBeneficiaryInformationRequest
import com.zenvano.mobilsube.data.dto.models.Pension.UpdateBeneficiaryInformationResponse
import com.zenvano.mobilsube.data.dto.models.Robo.CheckRoboYTDStatusRequest
import com.zenvano.mobilsube.data.dto.models.Robo.CheckRoboYTDStatusResponse
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleResponse
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboQuitRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboQuitResponse
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboRegisterRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboRegisterResponse
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoRequest
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoResponse
import com.zenvano.mobilsube.data.dto.models.Robo.GetPersonEmailRequest
import com.zenvano.mobilsube.data.dto.models.Robo.GetPersonEmailResponse
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewRequest
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboAssetAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboAssetAnalysisResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewCustomerRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewCustomerResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewPolicyRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewPolicyResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboReturnAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboReturnAnalysisResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboRiskAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboRiskAnalysisResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboYKTAnswersRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetDirectionToProductsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetDirectionToProductsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetHealthQuestionsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetHealthQuestionsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetInsurancePackagesRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetInsurancePackagesResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetPlanInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetPlanInformationResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleAgencyRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleAgencyResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleOnlineRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendEmailChangeRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.VerifySmsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesChildRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesChildResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesSponsorRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesSponsorResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineBesRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineBesResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineResponse
import com.zenvano.mobilsube.data.dto.models.account.AheMobileLoginStateRequest
import com.zenvano.mobilsube.data.dto.models.account.AheMobileLoginStateResponse
import com.zenvano.mobilsube.data.dto.models.account.ForgotPasswordRequest
import com.zenvano.mobilsube.data.dto.models.account.ForgotPasswordResponse
import com.zenvano.mobilsube.data.dto.models.account.IsbankLoginRequest
import com.zenvano.mobilsube.data.dto.models.account.IsbankLoginResponse
import com.zenvano.mobilsube.data.dto.models.bestproduct.CheckIdRequest
import com.zenvano.mobilsube.data.dto.models.bestproduct.CheckIdResponse
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingForPolicyRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingResponse
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateContributionRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateContributionResponse
import com.zenvano.mobilsube.data.dto.models.calculation.GetExchangeRateResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetAnnexHistoryRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetAnnexHistoryResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetCustomerOfClaimInformationRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetCustomerOfClaimInformationResponse
import com.zenvano.mobilsube.data.dto.models.document.GetConsulateLetterRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListResponse
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsResponse
import com.zenvano.mobilsube.data.dto.models.document.GetHBCYearsRequest
import com.zenvano.mobilsube.data.dto.models.document.GetHBCYearsResponse
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationRequest
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationResponse
import com.zenvano.mobilsube.data.dto.models.document.IsIdentityDocumentRequest
import com.zenvano.mobilsube.data.dto.models.document.IsIdentityDocumentResponse
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadRequest
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadResponse
import com.zenvano.mobilsube.data.dto.models.document.SendDocumentRequest
import com.zenvano.mobilsube.data.dto.models.document.SendDocumentResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadPhysicalDocumentAtfRequest
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsRequest
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetEndorsementInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetEndorsementInfoDetailResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.SendCrmSgkFormRequest
import com.zenvano.mobilsube.data.dto.models.notification.DeleteNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.DeleteNotificationsResponse
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsResponse
import com.zenvano.mobilsube.data.dto.models.notification.ReadNotificationRequest
import com.zenvano.mobilsube.data.dto.models.notification.ReadNotificationResponse
import com.zenvano.mobilsube.data.dto.models.notification.SendEmailRequest
import com.zenvano.mobilsube.data.dto.models.person.GetRatingRequest
import com.zenvano.mobilsube.data.dto.models.person.GetRatingResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.dto.models.person.RegisterRatingRequest
import com.zenvano.mobilsube.data.dto.models.person.RegisterRatingResponse
import com.zenvano.mobilsube.data.dto.models.productselector.GetPremRangeRequest
import com.zenvano.mobilsube.data.dto.models.productselector.GetPremRangeResponse
import com.zenvano.mobilsube.data.dto.models.productselector.GetProductsRequest
import com.zenvano.mobilsube.data.dto.models.productselector.GetProductsRespone
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse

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
 * Retrofit checks a method's annotations when that method is first parsed, so an invalid
 * combination fails at the first call rather than at compile time. Paths without a leading slash
 * resolve under the base URL's own path. Each returned Call can run only once; clone it to repeat
 * the same request.
 */
interface ApiInterface {

    @FormUrlEncoded
    @POST("token")
    fun getToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String?
    ): Call<TokenResponse>

    @FormUrlEncoded
    @Headers("AppVersion: 1.9.5", "UseOTPChannel: 1")
    @POST("token")
    fun getToken(
        @Header("DeviceId") deviceId: String,
        @Header("DeviceModel") deviceModel: String,
        @Header("OTP") otp: String? = null,
        @Header("DurationOffset") durationOffset: String? = null,
        @Header("OTPChannel") OTPChannel: Int? = null,
        @Header("SSO") isSSO: Int? = null,
        @Header("SSOAuthorizationCode") ssoAuthorizationCode: String? = null,
        @Header("SSOState") ssoState: String? = null,
        @Header("SSOWebAuth") ssoWebAuth: Int? = 0,
        @Header("SSOOnlineSales") ssoOnlineSales: Int? = 0,

        @Field("grant_type") grantType: String? = "password",
        @Field("username") username: String? = null,
        @Field("password") password: String? = null
    ): Call<TokenResponse>

    @POST("api/Account/IsbankLogin")
    fun isbankLogin(@Body body: IsbankLoginRequest?): Call<IsbankLoginResponse>

    /**
     * The space before the argument list is legal Kotlin and leaves the path unchanged. The
     * request and response models are separate from the IsbankLogin ones, so each reply is parsed
     * into its own model.
     */
    @POST ("api/Account/AheMobileLoginState")
    fun getAheMobileLoginState(@Body body: AheMobileLoginStateRequest?): Call<AheMobileLoginStateResponse>

    @POST("api/Account/ForgotPassword")
    fun forgotPassword(@Body body: ForgotPasswordRequest?): Call<ForgotPasswordResponse>

    /**
     * ChangePasswordRequest and ChangePasswordResponse come from the CustomerProfile model
     * package, although the path is under Account.
     */
    @POST("api/Account/ChangePassword")
    fun changePassword(@Body body: ChangePasswordRequest?): Call<ChangePasswordResponse>

    /**
     * Takes no parameter, so nothing is serialized. Retrofit sends an empty request body for a
     * POST without body parameters, and only BaseResponse is parsed from the reply.
     */
    @POST("api/Account/Logout")
    fun logout():Call<BaseResponse>

    /**
     * Same path and body as getMainPageData, but typed as ResponseBody, so the reply arrives
     * unparsed. The caller reads the stream itself and must close it, as OkHttp requires for raw
     * bodies.
     */
    @POST("api/Main/GetMainPageData")
    fun getMainPageDataTest(@Body body: GetMainPageDataRequest?):Call<ResponseBody>

    /**
     * Typed view of the same endpoint: the converter maps a successful reply into
     * GetMainPageDataResponse. On a non-2xx status, Response.body() is null and the server's text
     * is available only through errorBody().
     */
    @POST("api/Main/GetMainPageData")
    fun getMainPageData(@Body body: GetMainPageDataRequest?): Call<GetMainPageDataResponse>

    /**
     * Posts to a CustomerProfile path, but the request model comes from the Payment package and
     * the response from CustomerProfile. A change to either class changes this call's JSON
     * independently.
     */
    @POST("api/CustomerProfile/DeleteCreditCard")
    fun deleteCreditCard(@Body body : DeleteCreditCardRequest?): Call<DeleteCreditCardResponse>

    /**
     * An online-sale call placed before the online-sale section markers further down. Searching by
     * path finds it more reliably than searching by grouping.
     */
    @POST("api/OnlineSale/OnlineSaleControl")
    fun onlineSaleControl(@Body body: OnlineSaleControlRequest?): Call<OnlineSaleControlResponse>

    /**
     * The path segment is spelled CheckIdendity and must match the server route exactly; the
     * Kotlin name checkId is independent of it.
     */
    @POST("api/BestProduct/CheckIdendity")
    fun checkId(@Body body: CheckIdRequest?): Call<CheckIdResponse>

    /**
     * The BES suffix belongs to the path only; the request and response models carry no such
     * suffix, so another plan-information path would need its own method.
     */
    @POST("api/OnlineSale/GetPlanInformationBES")
    fun getPlanInformationBES(@Body body: GetPlanInformationRequest?): Call<GetPlanInformationResponse>

    /**
     * Takes no parameter, so Retrofit posts an empty body and the whole result comes from the
     * server's current state.
     */
    @POST("api/Calculation/GetExchangeRate")
    fun getExchangeRate(): Call<GetExchangeRateResponse>

    /**
     * Both models come from the ApiModels request and response packages rather than the data.dto
     * tree used by most methods. The converter treats them the same way.
     */
    @POST("api/Payment/CreditCardVerification")
    fun creditCardVerification(@Body body: CreditCardVerificationRequest?): Call<CreditCardVerificationResponse>

    /**
     * Request and response both come from the Payment model package, like the card-information
     * calls further down.
     */
    @POST("api/Payment/Create3dPaySession")
    fun create3dPaySession(@Body body: Create3dPaySessionRequest?): Call<Create3dPaySessionResponse>

    //productselector api calls
    @POST("api/ProductSelector/GetProducts")
    fun getProducts(@Body body: GetProductsRequest?): Call<GetProductsRespone>

    /**
     * Uses the same request and response types as getProducts; GetProductsRespone is spelled as
     * declared. Only the path differs, by its Public suffix, so one piece of mapping code can
     * handle both replies.
     */
    @POST("api/ProductSelector/GetProductsPublic")
    fun getProductsPublic(@Body body: GetProductsRequest?): Call<GetProductsRespone>

    /**
     * GetPremRangeRequest is shared with the Public variant below, so a field added here is
     * serialized on both paths.
     */
    @POST("api/ProductSelector/GetPremRange")
    fun getPremRange(@Body body: GetPremRangeRequest?): Call<GetPremRangeResponse>

    /**
     * Identical models to getPremRange; only the Public suffix in the path differs.
     */
    @POST("api/ProductSelector/GetPremRangePublic")
    fun getPremRangePublic(@Body body: GetPremRangeRequest?): Call<GetPremRangeResponse>

    //oneonesale api calls
    @POST("api/OnlineSale/GetInsurancePremium")
    fun getInsurancePremium(@Body body: GetInsurancePremiumRequest?): Call<GetInsurancePremiumResponse>

    /**
     * The request and response come from the SaleOnline package, while getInsurancePremium above
     * imports its models from ApiModels.
     */
    @POST("api/OnlineSale/GetOnlineSaleProducts")
    fun getOnlineSaleProducts(@Body body: GetOnlineSaleProductsRequest?): Call<GetOnlineSaleProductsResponse>

    /**
     * customerProfileGetData and getCustomerCard post to the same path with the same request and
     * response types. They build identical requests, and only the Kotlin name differs.
     */
    @POST("api/CustomerProfile/CustomerProfileGetData")
    fun customerProfileGetData(@Body body: CustomerProfileGetDataRequest?):Call<CustomerProfileGetDataResponse>

    /**
     * A second name for the CustomerProfileGetData call above; a change of path or model must be
     * made in both declarations to keep them identical.
     */
    @POST("api/CustomerProfile/CustomerProfileGetData")
    fun getCustomerCard(@Body body: CustomerProfileGetDataRequest?):Call<CustomerProfileGetDataResponse>

    /**
     * Returns stored cards in GetCreditCardsResponse. Removing one goes through deleteCreditCard
     * on the CustomerProfile path, so the two calls hit different backend areas.
     */
    @POST("api/Payment/GetCreditCards")
    fun getCreditCards(@Body body: GetCreditCardsRequest?): Call<GetCreditCardsResponse>

    /**
     * Regular and additional contributions use separate paths and separate request models, so a
     * payment sent to one endpoint is never parsed by the other.
     */
    @POST("api/Payment/PayRegularContribution")
    fun payRegularContribution(@Body body: PayRegularContributionRequest?): Call<PayRegularContributionResponse>

    /**
     * Pairs with getAdditionContributionInformation below. This interface sets no order between
     * the two calls; any sequencing is the caller's.
     */
    @POST("api/Payment/PayAdditionContribution")
    fun payAdditionContribution(@Body body: PayAdditionContributionRequest?): Call<PayAdditionContributionResponse>

    /**
     * The path and types spell the word Addition, unlike the AdditionalContribution popup models
     * used for addBesKPCampaignSuggestion.
     */
    @POST("api/Payment/GetAdditionContributionInformation")
    fun getAdditionContributionInformation(@Body body: GetAdditionContributionInformationRequest?): Call<GetAdditionContributionInformationResponse>

    /**
     * Card details come back as GetCreditCardInformationResponse, separate from the GetCreditCards
     * list, so the two replies are parsed into different models.
     */
    @POST("api/Payment/GetCreditCardInformation")
    fun getCreditCardInformation(@Body body: GetCreditCardInformationRequest?): Call<GetCreditCardInformationResponse>

    /**
     * Posted under the Payment path with models from the Payment package.
     */
    @POST("api/Payment/RegisterOtherCardQuestion")
    fun registerOtherCardQuestion(@Body body: RegisterOtherCardQuestionRequest?): Call<RegisterOtherCardQuestionResponse>

    // MainPage api calls
    @POST("api/Main/GetActiveContractList")
    fun getActiveContractList(@Body body: GetActiveContractListRequest?): Call<GetActiveContractListResponse>

    /**
     * A different path from getMainPageData, but it reuses both its request and response models. A
     * change to GetMainPageDataResponse therefore affects parsing of both replies.
     */
    @POST("api/Main/GetBesMainPageData")
    fun getBesMainPageData(@Body body: GetMainPageDataRequest?): Call<GetMainPageDataResponse>

    /**
     * The method is named getEmergencyMessage but posts to the path ending in Public, with models
     * named to match the path.
     */
    @POST("api/Main/GetEmergencyMessagePublic")
    fun getEmergencyMessage(@Body body: GetEmergencyMessagePublicRequest?): Call<GetEmergencyMessagePublicResponse>

    /**
     * The graph data arrives as GetLineGraphDataResponse; this interface does no aggregation or
     * transformation of the points.
     */
    @POST("api/Main/GetLineGraphData")
    fun getLineGraphData(@Body body: GetLineGraphDataRequest?): Call<GetLineGraphDataResponse>

    /**
     * A Main-area premiums call. getLifePremiums further down is a separate path with its own
     * models.
     */
    @POST("api/Main/GetPremiums")
    fun getPremiums(@Body body: GetPremiumsRequest?): Call<GetPremiumsResponse>

    /**
     * Posts under the ContractInfo path, like getAnnexHistory and getTransferOfClaimInformation.
     */
    @POST("api/ContractInfo/GetContractInfoDetail")
    fun getContractInfoDetail(@Body body: GetContractInfoDetailRequest?): Call<GetContractInfoDetailResponse>

    /**
     * Annex history uses its own request model rather than GetContractInfoDetailRequest, so
     * callers build a separate object for it.
     */
    @POST("api/ContractInfo/GetAnnexHistory")
    fun getAnnexHistory(@Body body: GetAnnexHistoryRequest?): Call<GetAnnexHistoryResponse>

    /**
     * One of the Main-area calls; its reply type GetDiscoverInfoResponse is not shared with any
     * other method here.
     */
    @POST("api/Main/GetDiscoverInfo")
    fun getDiscoverInfo(@Body body: GetDiscoverInfoRequest?): Call<GetDiscoverInfoResponse>

    // CRM api methods
    @POST("api/CRMCase/GetOnlineSaleAgency")
    fun getOnlineSaleAgency(@Body model: OnlineSaleAgencyRequest?): Call<OnlineSaleAgencyResponse>

    /**
     * Case creation takes CreateCRMCaseRequest. The YTD case further down uses a separate path and
     * model, so the two kinds of case are never built from the same request.
     */
    @POST("api/CRMCase/CreateCRMCase")
    fun createCRMCase(@Body body: CreateCRMCaseRequest?): Call<CreateCRMCaseResponse>

    /**
     * Cancellation returns its own CancelCRMCaseResponse rather than BaseResponse, so its reply
     * can carry more than the shared base fields.
     */
    @POST("api/CRMCase/CancelCRMCase")
    fun cancelCRMCase(@Body body: CancelCRMCaseRequest?): Call<CancelCRMCaseResponse>

    /**
     * Case type, subject and subcategory are three separate calls with separate models, and this
     * interface enforces no order among them.
     */
    @POST("api/CRMCase/GetCaseType")
    fun getCaseType(@Body body: GetCaseTypeRequest?): Call<GetCaseTypeResponse>

    /**
     * A call that depends on a type chosen through getCaseType must carry that choice in
     * GetCaseSubjectRequest, because no state is kept between calls here.
     */
    @POST("api/CRMCase/GetCaseSubject")
    fun getCaseSubject(@Body body: GetCaseSubjectRequest?): Call<GetCaseSubjectResponse>

    /**
     * The same independence applies here: each lookup is a new HTTP request with only the fields
     * in its own request model.
     */
    @POST("api/CRMCase/GetCaseSubCategory")
    fun getCaseSubCategory(@Body body: GetCaseSubCategoryRequest?): Call<GetCaseSubCategoryResponse>

    /**
     * Lists the documents for a case; uploads go through the Document paths below and are attached
     * via addDocumentToCRMCase.
     */
    @POST("api/CRMCase/GetCaseDocumentList")
    fun getCaseDocumentList(@Body body: GetCaseDocumentListRequest?): Call<GetCaseDocumentListResponse>

    /**
     * Attaches documents through a JSON model; the binary uploads themselves go through the
     * multipart Document endpoints.
     */
    @POST("api/CRMCase/AddDocumentToCRMCase")
    fun addDocumentToCRMCase(@Body body: AddDocumentToCRMCaseRequest?): Call<AddDocumentToCRMCaseResponse>

    /**
     * Returns all cases in one response object; no paging parameter appears in this signature
     * beyond what GetAllCRMCasesRequest holds.
     */
    @POST("api/CRMCase/GetAllCRMCases")
    fun getAllCRMCases(@Body body: GetAllCRMCasesRequest?): Call<GetAllCRMCasesResponse>

    /**
     * Despite its name, this posts under the CRMCase path with CRM-case models, unlike the
     * ProductSelector getProducts.
     */
    @POST("api/CRMCase/GetAllProducts")
    fun getAllProducts(@Body body: GetAllProductsRequest?): Call<GetAllProductsResponse>

    @POST("api/CRMCase/GetCrmCase")
    fun getCrmCase(@Body request: GetCrmCaseRequest?): Call<GetCrmCaseResponse>

    /**
     * Posted under the CRMCase path, while both models come from the Insurance package.
     */
    @POST("api/CRMCase/GetTerminationCategory")
    fun getTerminationCategory(@Body request: GetTerminationCategoryRequest?): Call<GetTerminationCategoryResponse>

    // Upload service api methods
    @POST("api/Document/OnBaseToDocumentUpload")
    fun onBaseToDocumentUpload(@Body body: OnBaseToDocumentUploadRequest?): Call<OnBaseToDocumentUploadResponse>

    /**
     * JSON counterpart of the multipart uploads below, with its own response type
     * SendDocumentResponse.
     */
    @POST("api/Document/SendDocument")
    fun sendDocument(@Body body: SendDocumentRequest?): Call<SendDocumentResponse>

    @POST("api/Document/UploadPhysicalDocument")
    fun uploadPhysicalDocument(@Body body: MultipartBody?): Call<UploadDocumentResponse>

    /**
     * Same mechanism and same UploadDocumentResponse as uploadPhysicalDocument, but a different
     * path, so the parts the caller assembles decide what is uploaded.
     */
    @POST("api/Document/ImageUploadWithLowQuality")
    fun imageUploadWithLowQuality(@Body body: MultipartBody?): Call<UploadDocumentResponse>

    /**
     * Shares UploadDocumentResponse with the multipart uploads but sends a JSON-serialized model
     * instead of a multipart body.
     */
    @POST("api/Document/UploadPhysicalDocumentAtf")
    fun uploadPhysicalDocumentAtf(@Body model: UploadPhysicalDocumentAtfRequest?): Call<UploadDocumentResponse>

    /**
     * Combines a query parameter with a JSON body. documentAttributeValue "123" gives a POST to
     * api/Document/GetDocumentQueryOfIds?DocumentAttributeValue=123, and Retrofit URL-encodes the
     * value. The String must be non-null by its type.
     */
    @POST("api/Document/GetDocumentQueryOfIds")
    fun getDocumentQueryOfIds(@Query("DocumentAttributeValue") documentAttributeValue: String,@Body body: GetDocumentQueryOfIdsRequest?): Call<GetDocumentQueryOfIdsResponse>

    /**
     * getHBCYears and getHBCDocument share GetHBCYearsRequest and GetHBCYearsResponse, so both
     * replies must fit the same model.
     */
    @POST("api/Document/GetHBCYears")
    fun getHBCYears(@Body body: GetHBCYearsRequest?): Call<GetHBCYearsResponse>

    /**
     * Reuses the years request and response types on a separate path. Parsing changes to
     * GetHBCYearsResponse affect both calls.
     */
    @POST("api/Document/GetHBCDocument")
    fun getHBCDocument(@Body body: GetHBCYearsRequest?): Call<GetHBCYearsResponse>

    /**
     * One of only two GET methods, and the only one with a fixed path. formType 2 yields
     * api/Document/DownloadApiDocument?formType=2, with the Int written by toString. The bytes
     * arrive raw in ResponseBody, which the caller must read and close.
     */
    @GET("api/Document/DownloadApiDocument")
    fun downloadApiDocument(@Query("formType") formType: Int): Call<ResponseBody>

    /**
     * The letter is returned raw in ResponseBody rather than parsed into a model, so the caller
     * handles the bytes and closes the stream.
     */
    @POST("api/Document/GetConsulateLetterDoc")
    fun getConsulateLetter(@Body body: GetConsulateLetterRequest?): Call<ResponseBody>

    /**
     * The demand-form list is a typed JSON reply, unlike the raw document downloads around it.
     */
    @POST("api/Document/GetDemandFormList")
    fun getDemandFormList(@Body body: GetDemandFormListRequest?): Call<GetDemandFormListResponse>

    /**
     * isIdentityDocument and identityDocumentInformation are separate requests; this interface
     * carries no result from the first into the second.
     */
    @POST("api/Document/IsIdentityDocument")
    fun isIdentityDocument(@Body body: IsIdentityDocumentRequest?): Call<IsIdentityDocumentResponse>

    /**
     * Returns IdentityDocumentInformationResponse; any link to an earlier isIdentityDocument call
     * is made by the caller through the request fields.
     */
    @POST("api/Document/IdentityDocumentInformation")
    fun identityDocumentInformation(@Body body: IdentityDocumentInformationRequest?): Call<IdentityDocumentInformationResponse>

    // Calculation api methods
    @POST("api/Calculation/CalculateContribution")
    fun calculateContribution(@Body body: CalculateContributionRequest?): Call<CalculateContributionResponse>

    /**
     * Shares both models with calculateContribution; only the Public suffix in the path differs.
     */
    @POST("api/Calculation/CalculateContributionPublic")
    fun calculateContributionPublic(@Body body: CalculateContributionRequest?): Call<CalculateContributionResponse>

    /**
     * The request model comes from the Pension package and the response from the calculation
     * package. calculateBesSavingForPolicy below reuses the same response type.
     */
    @POST("api/Calculation/CalculateBesSaving")
    fun calculateBesSaving(@Body body: CalculateBesSavingRequest?): Call<CalculateBesSavingResponse>

    /**
     * Same models as calculateBesSaving, with only the Public suffix added to the path.
     */
    @POST("api/Calculation/CalculateBesSavingPublic")
    fun calculateBesSavingPublic(@Body body: CalculateBesSavingRequest?): Call<CalculateBesSavingResponse>

    /**
     * Uses its own request model but the shared CalculateBesSavingResponse, so all three saving
     * calculations are parsed into the same model.
     */
    @POST("api/Calculation/CalculateBesSavingForPolicy")
    fun calculateBesSavingForPolicy(@Body body: CalculateBesSavingForPolicyRequest?): Call<CalculateBesSavingResponse>

    // EndorsementInfo api methods
    @POST("api/EndorsementInfo/GetEndorsementInfoDetail")
    fun getEndorsementInfoDetail(@Body body: GetEndorsementInfoDetailRequest?): Call<GetEndorsementInfoDetailResponse>

    /**
     * Reading preferences returns a dedicated response, while deleting and setting them below
     * return only BaseResponse.
     */
    @POST("api/CustomerProfile/GetCustomerDocSubmissionPreferences")
    fun getCustomerDocSubmissionPreferences(@Body body: GetCustomerDocSubmissionPreferencesRequest?): Call<GetCustomerDocSubmissionPreferencesResponse>

    /**
     * Returns only the common BaseResponse fields; no preference data comes back from a delete.
     */
    @POST("api/CustomerProfile/DeleteDocSubmissionPreferences")
    fun deleteDocSubmissionPreferences(@Body body: DeleteDocSubmissionPreferencesRequest?): Call<BaseResponse>

    /**
     * Unlike its neighbours, the body type is non-null, so Kotlin callers cannot pass null at
     * compile time.
     */
    @POST("api/CustomerProfile/SetDocSubmissionPreferences")
    fun setDocSubmissionPreferences(@Body body: SetDocSubmissionPreferencesRequest): Call<BaseResponse>

    /**
     * The leading slash makes this path absolute on the host, dropping any path in the base URL.
     * With a base URL whose path is /svc/, other calls go to /svc/api/..., but this one goes to
     * /api/main/AddBesKPCampaignSuggestion. The lowercase main is sent exactly as written.
     */
    @POST("/api/main/AddBesKPCampaignSuggestion")
    fun addBesKPCampaignSuggestion(@Body body: AdditionalContributionPopupRequest?): Call<AdditionalContributionPopupResponse>

    // Notification api methods
    @POST("api/Notification/GetNotifications")
    fun getNotifications(@Body body: GetNotificationsRequest?): Call<GetNotificationsResponse>

    /**
     * Uses the same request and response models as getNotifications on a different path, so both
     * lists are parsed identically.
     */
    @POST("api/Notification/GetNotificationsFromDevice")
    fun getNotificationsFromDevice(@Body body: GetNotificationsRequest?): Call<GetNotificationsResponse>

    /**
     * Marking a notification as read returns ReadNotificationResponse, not BaseResponse.
     */
    @POST("api/Notification/ReadNotification")
    fun readNotification(@Body body: ReadNotificationRequest?): Call<ReadNotificationResponse>

    /**
     * Deletion has its own response type; the caller decides which notifications to delete through
     * DeleteNotificationsRequest.
     */
    @POST("api/Notification/DeleteNotifications")
    fun deleteNotifications(@Body body: DeleteNotificationsRequest?): Call<DeleteNotificationsResponse>

    /**
     * Placed among the notification calls; the reply carries only the shared BaseResponse fields.
     */
    @POST("api/Notification/SendEmail")
    fun sendEmail(@Body body: SendEmailRequest?): Call<BaseResponse>

    // Contact Api
    @POST("api/Main/GetContacts")
    fun getContacts(@Body body: GetContactsRequest?): Call<GetContactsResponse>

    @GET
    fun downloadDynamicDocument(@Url dynamicUrl: String?): Call<ResponseBody>

    /**
     * Uses the same dynamic-URL mechanism as a POST with no body parameter, so Retrofit sends an
     * empty body to whatever URL the caller passes.
     */
    @POST
    fun download(@Url url: String?): Call<ResponseBody>

    /**
     * Posts under the Person path, like the rating calls further down.
     */
    @POST("api/Person/PersonQuestionRegister")
    fun personQuestionRegister(@Body body: PersonQuestionRegisterRequest?): Call<PersonQuestionRegisterResponse>

    /**
     * Set, get and remove of the primary device are three independent calls; no device state is
     * held in this interface between them.
     */
    @POST("api/Main/SetPrimaryDevice")
    fun setPrimaryDevice(@Body body: SetPrimaryDeviceRequest?): Call<SetPrimaryDeviceResponse>

    /**
     * Reads the primary device through its own request model, separate from the one used to set
     * it.
     */
    @POST("api/Main/GetPrimaryDevice")
    fun getPrimaryDevice(@Body body: GetPrimaryDeviceRequest?): Call<GetPrimaryDeviceResponse>

    /**
     * RemovePrimaryDeviceResponse is parsed separately from SetPrimaryDeviceResponse, so each can
     * carry different fields.
     */
    @POST("api/Main/RemovePrimaryDevice")
    fun removePrimaryDevice(@Body body: RemovePrimaryDeviceRequest?): Call<RemovePrimaryDeviceResponse>

    /**
     * The body is the CustomerDevice model itself rather than a Request wrapper, so its fields go
     * straight into the JSON body.
     */
    @POST("api/Main/AddOrUpdateCustomerDevice")
    fun addOrUpdateCustomerDevice(@Body body: CustomerDevice?): Call<AddOrUpdateCustomerDeviceResponse>

    // CustomerProfile service
    @POST("api/Main/GetLastLogins")
    fun getLastLogins(@Body body: GetLastLoginsRequest?): Call<GetLastLoginsResponse>

    /**
     * Posted under CustomerProfile with its own request type; getYtdInformation further down
     * reuses this same request model.
     */
    @POST("api/CustomerProfile/GetOmyContactInfo")
    fun getOmyContactInfo(@Body body: GetOmyContactInfoRequest?): Call<GetOmyContactInfoResponse>

    /**
     * The single-contact and list registrations are separate paths with separate models, so a list
     * is not sent by repeating this call.
     */
    @POST("api/CustomerProfile/PersonContactRegister")
    fun personContactRegister(@Body body: PersonContactRegisterRequest?): Call<PersonContactRegisterResponse>

    /**
     * Registers several contacts in one request through PersonContactListRegisterRequest.
     */
    @POST("api/CustomerProfile/PersonContactListRegister")
    fun personContactListRegister(@Body body: PersonContactListRegisterRequest?): Call<PersonContactListRegisterResponse>

    /**
     * The address is registered through its own model and returns PersonAddressRegisterResponse.
     */
    @POST("api/CustomerProfile/PersonAddressRegister")
    fun personAddressRegister(@Body body: PersonAddressRegisterRequest?): Call<PersonAddressRegisterResponse>

    /**
     * Person creation returns PersonCreationResponse; this interface does not chain it to the
     * contact or address registrations.
     */
    @POST("api/CustomerProfile/PersonCreation")
    fun personCreation(@Body body: PersonCreationRequest?): Call<PersonCreationResponse>

    /**
     * A CustomerProfile call whose reply type RouteToQueueByEmailResponse is not shared with any
     * other method.
     */
    @POST("api/CustomerProfile/RouteToQueueByEmail")
    fun routeToQueueByEmail(@Body body: RouteToQueueByEmailRequest?): Call<RouteToQueueByEmailResponse>

    /**
     * The method is named update, but the path ends in UploadProfileImage. As with the document
     * uploads, the caller's MultipartBody is sent unchanged with its own content type.
     */
    @POST("api/CustomerProfile/UploadProfileImage")
    fun updateProfileImage(@Body body: MultipartBody?): Call<UpdateProfileImageResponse>

    /**
     * Reading the image is a JSON call, typed as GetProfileImageResponse, unlike the multipart
     * upload.
     */
    @POST("api/CustomerProfile/GetProfileImage")
    fun getProfileImage(@Body body: GetProfileImageRequest?): Call<GetProfileImageResponse>

    /**
     * The request type is declared with an extra space after the colon, which Kotlin ignores.
     */
    @POST("api/CustomerProfile/GetEligibleProducts")
    fun getEligibleProducts(@Body body:  GetEligibleProductsRequest?): Call<GetEligibleProductsResponse>

    /**
     * checkIbanValidation and validateIban post to the same ValidateIban path with different
     * models. Each pair is serialized independently, so a field renamed in one class is not
     * reflected in the other.
     */
    @POST("api/CustomerProfile/ValidateIban")
    fun checkIbanValidation(@Body checkIbanValidationRequest: IbanValidationRequest): Call<IbanValidationResponse>

    /**
     * The second view of the ValidateIban path; its request type is non-null, like
     * checkIbanValidation.
     */
    @POST("api/CustomerProfile/ValidateIban")
    fun validateIban(@Body request: ValidateIbanRequest): Call<ValidateIbanResponse>

    /**
     * The path is BankAccountRegister while the method is named registerIban. The body type is
     * non-null.
     */
    @POST("api/CustomerProfile/BankAccountRegister")
    fun registerIban(@Body registerIbanRequest: RegisterIbanRequest): Call<RegisterIbanResponse>

    /**
     * The path ends in DeleteIbanInfo and returns DeleteIbanResponse, separate from the validation
     * models.
     */
    @POST("api/CustomerProfile/DeleteIbanInfo")
    fun deleteIbanInfo(@Body body: DeleteIbanRequest?): Call<DeleteIbanResponse>

    // Rating API calls
    @POST("api/Person/GetRatings")
    fun getRatings(@Body body: GetRatingRequest?): Call<GetRatingResponse>

    /**
     * Registering a rating and reading ratings use separate models; GetRatingResponse is not
     * updated by this call.
     */
    @POST("api/Person/RegisterRating")
    fun registerRating(@Body body: RegisterRatingRequest?): Call<RegisterRatingResponse>

    // Fund api calls
    @POST("api/Fund/GetInvesmentToolListPublic")
    fun getInvesmentToolListPublic():Call<GetInvesmentToolListResponse>

    /**
     * The authenticated variant takes a request model, while getInvesmentToolListPublic above
     * takes none. Both parse into GetInvesmentToolListResponse.
     */
    @POST("api/Fund/GetInvesmentToolList")
    fun getInvesmentToolList(@Body body: GetInvesmentToolListRequest?): Call<GetInvesmentToolListResponse>

    /**
     * Takes no parameter, so Retrofit posts an empty body.
     */
    @POST("api/Fund/GetHolidayDates")
    fun getHolidayDates(): Call<GetHolidayDatesResponse>

    /**
     * The method and path say FundPlanEquivalent, while the model classes say PlanFundEquivalent.
     * Names are used as declared, and only the path string reaches the server.
     */
    @POST("api/Fund/GetFundPlanEquivalent")
    fun getFundPlanEquivalent(@Body model: GetPlanFundEquivalentRequest?): Call<GetPlanFundEquivalentResponse>

    /**
     * Plan funds are returned as GetPlanFundsResponse, separate from the distribution calls below.
     */
    @POST("api/Fund/GetPlanFunds")
    fun getPlanFunds(@Body body: GetPlanFundsRequest?): Call<GetPlanFundsResponse>

    /**
     * Shares both models with getFundPerformancePublic; only the Public suffix in the path
     * differs.
     */
    @POST("api/Fund/GetFundPerformance")
    fun getFundPerformance(@Body body: GetFundPerformanceRequest?): Call<GetFundPerformanceResponse>

    /**
     * Same request and response types as getFundPerformance.
     */
    @POST("api/Fund/GetFundPerformancePublic")
    fun getFundPerformancePublic(@Body body: GetFundPerformanceRequest?): Call<GetFundPerformanceResponse>

    /**
     * The path starts with FddFundDistributionChangePercentages, which differs from the method
     * name; searches by path must use that spelling.
     */
    @POST("api/Fund/FddFundDistributionChangePercentages")
    fun getFundDistributionChangePercentages(@Body body: GetFundDistributionChangePercentagesRequest?): Call<GetFundDistributionChangePercentagesResponse>

    /**
     * A fund-area call with its own request and response models.
     */
    @POST("api/Fund/GetDistributionAvailableBehList")
    fun getDistributionAvailableBehList(@Body body: GetDistributionAvailableBehListRequest?): Call<GetDistributionAvailableBehListResponse>

    /**
     * The main-page fund distribution has its own models, distinct from GetFundDistribution.
     */
    @POST("api/Fund/GetFundDistributionMainPage")
    fun getFundDistributionMainPage(@Body body: GetFundDistributionMainPageRequest?):Call<GetFundDistributionMainPageResponse>

    /**
     * The body type is non-null here, unlike most fund calls.
     */
    @POST("api/Fund/GetIQFund")
    fun getIQFund(@Body body: GetIQFundRequest):Call<GetIQFundResponse>

    /**
     * Reads the current distribution; changes are sent through the Change and MultipleChange
     * methods below.
     */
    @POST("api/Fund/GetFundDistribution")
    fun getFundDistribution(@Body body: GetFundDistributionRequest?):Call<GetFundDistributionResponse>

    /**
     * GetFundDetailResponse comes from the commonModels package, while the request comes from
     * Fund, and both are shared with the Public variant.
     */
    @POST("api/Fund/GetFundDetail")
    fun getFundDetail(@Body body: GetFundDetailRequest?): Call<GetFundDetailResponse>

    /**
     * Identical models to getFundDetail, posted to the Public path.
     */
    @POST("api/Fund/GetFundDetailPublic")
    fun getFundDetailPublic(@Body body: GetFundDetailRequest?): Call<GetFundDetailResponse>

    /**
     * One of the fund-area calls; its reply type is not shared with any other method here.
     */
    @POST("api/Fund/GetMainComment")
    fun getMainComment(@Body body: GetMainCommentRequest?): Call<GetMainCommentResponse>

    /**
     * Changes several distributions in one request, with models separate from the single-change
     * calls below.
     */
    @POST("api/Fund/MultipleChangeFundDistribution")
    fun multipleChangeFundDistribution(@Body body: MultipleChangeFundDistributionRequest?): Call<MultipleChangeFundDistributionResponse>

    /**
     * mobileChangeFundDistribution and changeFundDistribution share both request and response
     * types but post to different paths, so the same object can be sent to either one.
     */
    @POST("api/Fund/MobileChangeFundDistribution")
    fun mobileChangeFundDistribution(@Body body: ChangeFundDistributionRequest?): Call<ChangeFundDistributionResponse>

    /**
     * The non-mobile path, with the same models as mobileChangeFundDistribution.
     */
    @POST("api/Fund/ChangeFundDistribution")
    fun changeFundDistribution(@Body body: ChangeFundDistributionRequest?): Call<ChangeFundDistributionResponse>

    /**
     * Cancelling a pending change has its own request and response models.
     */
    @POST("api/Fund/CancelFundDistributionChange")
    fun cancelFundDistributionChange(@Body body: CancelFundDistributionChangeRequest?): Call<CancelFundDistributionChangeResponse>

    // Life api Calls
    @POST("api/Life/GetYYKInfo")
    fun getYYKInfo(@Body body: GetYYKInfoRequest?): Call<GetYYKInfoResponse>

    /**
     * Life-area calls all post under api/Life with models from the Insurance package.
     */
    @POST("api/Life/GetLifePolicyPaymentInfo")
    fun getLifePolicyPaymentInfo(@Body body: GetLifePolicyPaymentInfoRequest?): Call<GetLifePolicyPaymentInfoResponse>

    /**
     * getLifePremiums is separate from getPremiums on the Main path and has its own models.
     */
    @POST("api/Life/GetLifePremiums")
    fun getLifePremiums(@Body body: GetLifePremiumsRequest?): Call<GetLifePremiumsResponse>

    /**
     * Returns the life payment list typed as GetLifePaymentListResponse.
     */
    @POST("api/Life/GetLifePaymentList")
    fun getLifePaymentList(@Body body: GetLifePaymentListRequest?): Call<GetLifePaymentListResponse>

    /**
     * Registering a regular payment and reading its status below are independent calls with their
     * own models.
     */
    @POST("api/Life/RegisterLifeRegularPayment")
    fun registerLifeRegularPayment(@Body body: RegisterLifeRegularPaymentRequest?): Call<RegisterLifeRegularPaymentResponse>

    /**
     * Reads the regular-payment status; nothing here ties it to a particular
     * registerLifeRegularPayment call beyond the request fields.
     */
    @POST("api/Life/GetLifeRegularPaymentStatus")
    fun getLifeRegularPaymentStatus(@Body body: GetLifeRegularPaymentStatusRequest?): Call<GetLifeRegularPaymentStatusResponse>

    /**
     * payPremium posts under the Life path but takes its models from the Payment package.
     */
    @POST("api/Life/PayPremium")
    fun payPremium(@Body body: PayPremiumRequest?): Call<PayPremiumResponse>

    /**
     * Life detail has its own request and response types.
     */
    @POST("api/Life/GetLifeDetail")
    fun getLifeDetail(@Body body: GetLifeDetailRequest?): Call<GetLifeDetailResponse>

    /**
     * Income payment list on the Life path; getRevenueInsurancePayments below is a separate path
     * and model.
     */
    @POST("api/Life/GetIncomePaymentList")
    fun getIncomePaymentList(@Body body: GetIncomePaymentListRequest?): Call<GetIncomePaymentListResponse>

    /**
     * Returns the rate list typed as GetListOfAnnualProfitPercentageRateResponse.
     */
    @POST("api/Life/GetListOfAnnualProfitPercentageRate")
    fun getListOfAnnualProfitPercentageRate(@Body body: GetListOfAnnualProfitPercentageRateRequest?): Call<GetListOfAnnualProfitPercentageRateResponse>

    /**
     * A Life-area call with its own request and response types.
     */
    @POST("api/Life/GetCostOfRetention")
    fun getCostOfRetention(@Body body: GetCostOfRetentionRequest?): Call<GetCostOfRetentionResponse>

    /**
     * The options fetched here and the change sent through changeIncomeInsurancePaymentOption use
     * different request models.
     */
    @POST("api/Life/GetIncomeInsuranceOptions")
    fun getIncomeInsuranceOptions(@Body body: GetIncomeInsuranceOptionsRequest?): Call<GetIncomeInsuranceOptionsResponse>

    /**
     * Sends the chosen payment option and returns its own response type rather than BaseResponse.
     */
    @POST("api/Life/ChangeIncomeInsurancePaymentOption")
    fun changeIncomeInsurancePaymentOption(@Body body: ChangeIncomeInsurancePaymentOptionRequest?): Call<ChangeIncomeInsurancePaymentOptionResponse>

    /**
     * A separate path from getIncomePaymentList, with separate models.
     */
    @POST("api/Life/GetRevenueInsurancePayments")
    fun getRevenueInsurancePayments(@Body body: GetRevenueInsurancePaymentsRequest?): Call<GetRevenueInsurancePaymentsResponse>

    /**
     * A Life-area call with its own request and response types.
     */
    @POST("api/Life/GetPolicyInterruptionRate")
    fun getPolicyInterruptionRate(@Body body: GetPolicyInterruptionRateRequest?): Call<GetPolicyInterruptionRateResponse>

    /**
     * calculateTaxAdvantage and calculateTaxAdvantagePreLogin share both request and response
     * models; only the path differs.
     */
    @POST("api/Life/CalculateTaxAdvantage")
    fun calculateTaxAdvantage(@Body body: CalculateTaxAdvantageRequest?): Call<CalculateTaxAdvantageResponse>

    /**
     * The PreLogin variant of the tax calculation, with identical models.
     */
    @POST("api/Life/CalculateTaxAdvantagePreLogin")
    fun calculateTaxAdvantagePreLogin(@Body body: CalculateTaxAdvantageRequest?): Call<CalculateTaxAdvantageResponse>

    /**
     * The method name says ProductsWithTaxAdvantage, and the model names say
     * TaxAdvantagedProducts; only the path string reaches the server.
     */
    @POST("api/Life/GetProductsWithTaxAdvantage")
    fun getProductsWithTaxAdvantage(@Body body: GetTaxAdvantagedProductsRequest?): Call<GetTaxAdvantagedProductsResponse>

    /**
     * A separate amount lookup with its own models, distinct from the calculate calls above.
     */
    @POST("api/Life/GetTaxAdvantageAmount")
    fun getTaxAdvantageAmount(@Body body: GetTaxAdvantageAmountRequest?): Call<GetTaxAdvantageAmountResponse>

    /**
     * Beneficiary info is read on the Life path; updateBeneficiaryInformation further down posts
     * to BesDetail instead.
     */
    @POST("api/Life/GetBeneficiaryInfo")
    fun getBeneficiaryInfo(@Body body: GetBeneficiaryInfoRequest?): Call<GetBeneficiaryInfoResponse>

    // Termination api calls
    @POST("api/Termination/GetTerminationReasonsForCrm")
    fun getTerminationReasonsForCrm(@Body request: TerminationReasonRequestModel): Call<LeaveReasonResponseModel>

    /**
     * Although placed under the termination heading, this and the three calls after it post to
     * CustomerProfile paths.
     */
    @POST("api/CustomerProfile/SendCustomerContactVerificationCode")
    fun sendCustomerContactVerificationCode(@Body body: SendCustomerContactVerificationCodeRequestModel?): Call<SendCustomerContactVerificationCodeResponseModel>

    /**
     * Link-based verification uses its own request model, separate from the code-based one above.
     */
    @POST("api/CustomerProfile/SendCustomerContactVerificationLink")
    fun sendCustomerContactVerificationLink(@Body body: SendCustomerContactVerificationLinkRequest?): Call<SendCustomerContactVerificationLinkResponse>

    /**
     * Saving a verified phone number and a verified email use separate paths and models.
     */
    @POST("api/CustomerProfile/SaveVerifiedPhoneNumber")
    fun saveVerifiedPhoneNumber(@Body body: SaveVerifiedPhoneNumberRequestModel?): Call<SaveVerifiedPhoneNumberResponseModel>

    /**
     * Returns SaveVerifiedEmailResponseModel; this interface does not link it to the earlier code
     * or link request.
     */
    @POST("api/CustomerProfile/SaveVerifiedEmail")
    fun saveVerifiedEmail(@Body body: SaveVerifiedEmailRequestModel?): Call<SaveVerifiedEmailResponseModel>

    /**
     * Reads verification status for the customer's contacts in a single reply.
     */
    @POST("api/CustomerProfile/GetCustomerContactsVerifyStatus")
    fun getCustomerContactsVerifyStatus(@Body body: GetCustomerContactsVerifyStatusRequestModel?): Call<GetCustomerContactsVerifyStatusResponseModel>

    /**
     * The body type is non-null, unlike most termination calls.
     */
    @POST("api/Termination/GetPersuasionTexts")
    fun getPersuasionTexts(@Body request: LeavePersuasionGetTextRequest): Call<LeavePersuasionGetTextResponse>

    /**
     * The life variant of the persuasion texts, with its own non-null request type.
     */
    @POST("api/Termination/GetLifePersuasionTexts")
    fun getLifePersuasionTexts(@Body request: LeavePersuasionLifeGetTextRequest): Call<LeavePersuasionLifeGetTextResponse>

    /**
     * The bank account list is read on the Termination path, separate from the CustomerProfile
     * IBAN calls.
     */
    @POST("api/Termination/GetBankAccountList")
    fun getBankAccountList(@Body request: LeavePersuasionGetBankAccountRequest?): Call<LeavePersuasionGetBankAccountResponse>

    /**
     * smsSend and smsVerify are independent requests. Whatever pairs a verification with a sent
     * SMS travels in the request models the caller fills.
     */
    @POST("api/OnlineSale/SmsSend")
    fun smsSend(@Body body: SendSmsRequest?): Call<SendSmsResponse>

    /**
     * Returns only BaseResponse, so success or failure comes from the shared base fields.
     */
    @POST("api/OnlineSale/SmsVerify")
    fun smsVerify(@Body body: VerifySmsRequest?): Call<BaseResponse>

    /**
     * terminationStartProcess and setLifeTerminationStartProcess return the same
     * TerminationStartProcessResponseModel but take different request models.
     */
    @POST("api/Termination/TerminationStartProcess")
    fun terminationStartProcess(@Body request: TerminationStartProcessRequestModel?): Call<TerminationStartProcessResponseModel>

    /**
     * The method is named createPaymentStopCase, while the path says CreateBreakPaymentCase.
     */
    @POST("api/Termination/CreateBreakPaymentCase")
    fun createPaymentStopCase(@Body request: CreatePaymentStopCaseRequestModel?): Call<CreatePaymentStopCaseResponseModel>

    /**
     * Posts under OnlineSale despite sitting among the termination calls, and returns only
     * BaseResponse.
     */
    @POST("api/OnlineSale/InformAgency")
    fun setOnlineSaleInformAgency(@Body model: SaleInformationRequest?): Call<BaseResponse>

    /**
     * Life eligibility uses its own models, separate from getTerminationEligibility below.
     */
    @POST("api/Termination/LifeTerminationEligibility")
    fun getLifeTerminationEligibility(@Body request: TerminationLifeEligibilityRequest?): Call<TerminationLifeEligibilityResponse>

    /**
     * The life start-process request is parsed into the same response model as
     * terminationStartProcess.
     */
    @POST("api/Termination/LifeTerminationStartProcess")
    fun setLifeTerminationStartProcess(@Body request: TerminationLifeStartProcessRequestModel?): Call<TerminationStartProcessResponseModel>

    /**
     * Completing a CRM termination step returns only BaseResponse.
     */
    @POST("api/Termination/CompleteCrmTerminationStep")
    fun setCompleteCrmTerminationStep(@Body request: CompleteCrmTerminationStepRequest?): Call<BaseResponse>

    /**
     * The non-life eligibility check, with its own request and response types.
     */
    @POST("api/Termination/TerminationEligibility")
    fun getTerminationEligibility(@Body request: TerminationEligibilityRequest?): Call<TerminationEligibilityResponse>

    /**
     * Returns CrmCaseResponse rather than a dedicated response model.
     */
    @POST("api/Termination/CreateUseDebtCase")
    fun setCreateUseDebtCase(@Body request: LeavePersuasionLifeCreateUseDebtCaseRequest?): Call<CrmCaseResponse>

    /**
     * Digital form creation returns CreateDigitalAtfResponse; the physical ATF upload goes through
     * the Document path instead.
     */
    @POST("api/Termination/CreateDigitalAtf")
    fun setCreateDigitalAtf(@Body request: CreateDigitalAtfRequest?): Call<CreateDigitalAtfResponse>

    /**
     * The IBAN update for a termination returns only BaseResponse.
     */
    @POST("api/Termination/UpdateTerminationIBANForCrm")
    fun setUpdateTerminationIBANForCrm(@Body request: TerminationIbanUpdateForCrmRequest?): Call<BaseResponse>

    /**
     * The reason update for a termination also returns only BaseResponse.
     */
    @POST("api/Termination/UpdateTerminationReasonForCrm")
    fun setUpdateTerminationReasonForCrm(@Body request: UpdateTerminationReasonForCrmRequest?): Call<BaseResponse>

    /**
     * The cancellation model is TerminationLifeCancelAutoPaymentCancel, while the path says
     * CancelAutomaticRenewal.
     */
    @POST("api/Termination/CancelAutomaticRenewal")
    fun cancelAutomaticRenewal(@Body body: TerminationLifeCancelAutoPaymentCancel?): Call<BaseResponse>

    // BesDetailApi
    @POST("api/BesDetail/GetBesPaymentList")
    fun getBesPaymentList(@Body body: GetBesPaymentListRequest?): Call<GetBesPaymentListResponse>

    /**
     * getPensionSavingDetail and getStateSavingDetail share both request and response types on
     * different paths.
     */
    @POST("api/BesDetail/GetPensionSavingDetail")
    fun getPensionSavingDetail(@Body body: GetPensionSavingDetailRequest?): Call<GetPensionSavingDetailResponse>

    /**
     * Reuses the pension saving models, so both detail replies must fit
     * GetPensionSavingDetailResponse.
     */
    @POST("api/BesDetail/GetStateSavingDetail")
    fun getStateSavingDetail(@Body body: GetPensionSavingDetailRequest?): Call<GetPensionSavingDetailResponse>

    /**
     * Takes no parameter, so Retrofit posts an empty body; it shares its response type with
     * getRPAQuestions.
     */
    @POST("api/BesDetail/GetRPAQuestionsPublic")
    fun getRPAQuestionsPublic(): Call<GetRPAQuestionsResponse>

    /**
     * Same response model as the Public variant, also with no body parameter.
     */
    @POST("api/BesDetail/GetRPAQuestions")
    fun getRPAQuestions(): Call<GetRPAQuestionsResponse>

    /**
     * The result is sent through SetRPAResultRequest and acknowledged with BaseResponse only.
     */
    @POST("api/BesDetail/SetRPAResult")
    fun setRPAResult(@Body body: SetRPAResultRequest?): Call<BaseResponse>

    /**
     * Posts to UpdateBeneficiaryInformations (plural in the path), while the method name is
     * singular.
     */
    @POST("api/BesDetail/UpdateBeneficiaryInformations")
    fun updateBeneficiaryInformation(@Body body: UpdateBeneficiaryInformationRequest?): Call<UpdateBeneficiaryInformationResponse>

    // BesPremium service
    @POST("api/BesPremium/ChangeRegularPremiumOKES")
    fun changeRegularPremiumOKES(@Body body: ChangeRegularPremiumOKESRequest?): Call<ChangeRegularPremiumOKESResponse>

    /**
     * The ratio lookup and the OKES change above are independent calls with separate models.
     */
    @POST("api/BesPremium/GetOKESPremiumRatio")
    fun getOKESPremiumRatio(@Body body: GetOKESPremiumRatioRequest?): Call<GetOKESPremiumRatioResponse>

    /**
     * Registers an automatic payment order on the BesPremium path, using models from the Payment
     * package.
     */
    @POST("api/BesPremium/RegisterAutoPaymentOrder")
    fun registerAutoPaymentOrder(@Body body: RegisterAutoPaymentOrderRequest?): Call<RegisterAutoPaymentOrderResponse>

    /**
     * The status read uses its own models, separate from the registration above.
     */
    @POST("api/BesPremium/RegularPaymentOrderStatus")
    fun regularPaymentOrderStatus(@Body body: RegularPaymentOrderStatusRequest?): Call<RegularPaymentOrderStatusResponse>

    /**
     * Regular premium change uses Payment-package models on the BesPremium path.
     */
    @POST("api/BesPremium/RegularPremiumChange")
    fun regularPremiumChange(@Body body: RegularPremiumChangeRequest?): Call<RegularPremiumChangeResponse>

    // Onlinesale service
    @POST("api/OnlineSale/SaleOnline")
    fun saleOnline(@Body body: SaleOnlineRequest?): Call<SaleOnlineResponse>

    /**
     * The BES sale posts to its own path with SaleOnlineBes models, while saleOnline above returns
     * a SaleOnlineResponse declared in the same SaleOnlineBes package.
     */
    @POST("api/OnlineSale/SaleOnlineBes")
    fun saleOnlineBes(@Body body: SaleOnlineBesRequest?): Call<SaleOnlineBesResponse>

    /**
     * An online-sale lookup with its own request and response types.
     */
    @POST("api/OnlineSale/GetKPSAddress")
    fun getKPSAddress(@Body body: GetKPSAddressRequest?): Call<GetKPSAddressResponse>

    /**
     * Child and sponsor checks are separate calls with separate models.
     */
    @POST("api/OnlineSale/CheckBesChild")
    fun checkBesChild(@Body body: CheckBesChildRequest?): Call<CheckBesChildResponse>

    /**
     * Returns CheckBesSponsorResponse from the SaleOnlineBes package.
     */
    @POST("api/OnlineSale/CheckBesSponsor")
    fun checkBesSponsor(@Body body: CheckBesSponsorRequest?): Call<CheckBesSponsorResponse>

    // Onlinesale service
    @POST("api/OnlineSale/IsRiskyCountry")
    fun isRiskyCountry(@Body body: IsRiskyCountryRequest?): Call<IsRiskyCountryResponse>

    /**
     * The body type is non-null, unlike most online-sale calls.
     */
    @POST("api/OnlineSale/CheckPersonKPS")
    fun checkPersonKPS(@Body checkPersonKPSRequest: CheckPersonKPSRequest): Call<CheckPersonKPSResponse>

    /**
     * Returns the packages typed as GetInsurancePackagesResponse.
     */
    @POST("api/OnlineSale/GetInsurancePackages")
    fun getInsurancePackages(@Body body: GetInsurancePackagesRequest?): Call<GetInsurancePackagesResponse>

    //OnlineSale service
    @POST("api/OnlineSale/CreateInformationForm")
    fun createInformationForm(@Body body: CreateInformationFormRequest?): Call<CreateInformationFormResponse>

    /**
     * Returns only BaseResponse, so the outcome comes from the shared base fields.
     */
    @POST("api/OnlineSale/CheckSuspects")
    fun checkSuspect(@Body model: CheckSuspectsRequest?): Call<BaseResponse>

    /**
     * Also returns BaseResponse only.
     */
    @POST("api/OnlineSale/SendEmailChange")
    fun sendEmailChange(@Body model: SendEmailChangeRequest?): Call<BaseResponse>

    /**
     * The method name userExperienceTest maps to the GetSaleSurvey path.
     */
    @POST("api/OnlineSale/GetSaleSurvey")
    fun userExperienceTest(@Body body: UserExperienceTestRequest?): Call<UserExperienceTestResponse>

    /**
     * An online-sale call with its own request and response types.
     */
    @POST("api/OnlineSale/GetDirectionToProducts")
    fun getDirectionToProducts(@Body body: GetDirectionToProductsRequest?): Call<GetDirectionToProductsResponse>

    /**
     * Health questions are returned as GetHealthQuestionsResponse; no answer-submission call for
     * them appears in this interface.
     */
    @POST("api/OnlineSale/GetHealthQuestions")
    fun getHealthQuestions(@Body body: GetHealthQuestionsRequest?): Call<GetHealthQuestionsResponse>

    // Robo questionnaire service call
    @POST("proquest/interview")
    fun getRoboQuestion(
        @Body requestObj: InterviewRequest?
    ): Call<InterviewResponse>

    // Robo api calls
    @POST("api/Main/GetPersonalOffer")
    fun getPersonalizedProductOffer(@Body body: GetPersonelOfferRequest?): Call<GetPersonelOfferResponse>

    /**
     * Posted under the Main path, while the models come from the Robo package.
     */
    @POST("api/Main/GetFonmatikRoboEligibleStatus")
    fun getFonmatikRoboEligibleStatus(@Body body: FonmatikRoboEligibleRequest?): Call<FonmatikRoboEligibleResponse>

    /**
     * Robo calls from here on post under api/FonmatikRobo with Robo-package models.
     */
    @POST("api/FonmatikRobo/GetFonmatikRoboInfo")
    fun getFonmatikRoboInfo(@Body body: GetFonmatikRoboInfoRequest?): Call<GetFonmatikRoboInfoResponse>

    /**
     * Risk, return and asset analyses are three separate requests with separate models and no
     * ordering enforced here.
     */
    @POST("api/FonmatikRobo/RiskAnalysis")
    fun riskAnalysis(@Body body: RoboRiskAnalysisRequest?): Call<RoboRiskAnalysisResponse>

    /**
     * A separate analysis request with its own models.
     */
    @POST("api/FonmatikRobo/ReturnAnalysis")
    fun returnAnalysis(@Body body: RoboReturnAnalysisRequest?): Call<RoboReturnAnalysisResponse>

    /**
     * A separate analysis request with its own models.
     */
    @POST("api/FonmatikRobo/AssetAnalysis")
    fun assetAnalysis(@Body body: RoboAssetAnalysisRequest?): Call<RoboAssetAnalysisResponse>

    /**
     * Answers are acknowledged with BaseResponse only.
     */
    @POST("api/FonmatikRobo/RoboYKTAnswers")
    fun roboYKTAnswers(@Body body: RoboYKTAnswersRequest?): Call<BaseResponse>

    /**
     * Registration returns FonmatikRoboRegisterResponse; quitting goes through quitFonmatikRobo
     * further down.
     */
    @POST("api/FonmatikRobo/RegisterFonmatikRobo")
    fun registerFonmatikRobo(@Body body: FonmatikRoboRegisterRequest?): Call<FonmatikRoboRegisterResponse>

    /**
     * Returns CheckRoboYTDStatusResponse, separate from the CustomerProfile YTD information call.
     */
    @POST("api/FonmatikRobo/CheckRoboYTDStatus")
    fun checkRoboYTDStatus(@Body body: CheckRoboYTDStatusRequest?): Call<CheckRoboYTDStatusResponse>

    /**
     * A Robo-area lookup with its own request and response types.
     */
    @POST("api/FonmatikRobo/GetPersonEmail")
    fun getPersonEmail(@Body body: GetPersonEmailRequest?): Call<GetPersonEmailResponse>

    /**
     * Customer and policy overviews are separate calls with separate models.
     */
    @POST("api/FonmatikRobo/OverviewCustomer")
    fun overviewCustomer(@Body body: RoboOverviewCustomerRequest?): Call<RoboOverviewCustomerResponse>

    /**
     * The policy-level overview, parsed into RoboOverviewPolicyResponse.
     */
    @POST("api/FonmatikRobo/OverviewPolicy")
    fun overviewPolicy(@Body body: RoboOverviewPolicyRequest?): Call<RoboOverviewPolicyResponse>

    /**
     * Unrelated to the Fund-area distribution calls; this one posts under FonmatikRobo with
     * Robo-package models.
     */
    @POST("api/FonmatikRobo/FundDistribution")
    fun fundDistribution(@Body body: RoboFundDistributionRequest?): Call<RoboFundDistributionResponse>

    /**
     * Quitting returns its own FonmatikRoboQuitResponse rather than BaseResponse.
     */
    @POST("api/FonmatikRobo/QuitFonmatikRobo")
    fun quitFonmatikRobo(@Body body: FonmatikRoboQuitRequest?): Call<FonmatikRoboQuitResponse>

    /**
     * The method name getKvkkkStatus maps to the GetKVKKPopup path.
     */
    @POST("api/Main/GetKVKKPopup")
    fun getKvkkkStatus(@Body body: KvkkPopupRequest?): Call<KvkkPopupResponse>

    /**
     * A Main-area call with its own request and response types.
     */
    @POST("api/Main/GetQuestionAnswers")
    fun getQuestionAnswers(@Body body: GetQuestionAnswersRequest?): Call<GetQuestionAnswersResponse>

    /**
     * Returns SetShowNotificationResponse rather than BaseResponse.
     */
    @POST("api/Main/SetShowNotification")
    fun setShowNotification(@Body body: SetShowNotificationRequest?): Call<SetShowNotificationResponse>

    /**
     * The path is spelled GenericPopupPresentantion and must match the server route exactly; the
     * method name uses a different spelling.
     */
    @POST("api/Main/GenericPopupPresentantion")
    fun genericPopupPresentation(@Body body: GenericPopupPresentationRequest?): Call<GenericPopupPresentationResponse>

    // EGP service
    @POST("api/EGP/IncomePlanAnnuityDetails")
    fun incomePlanAnnuityDetails(@Body body: IncomePlanAnnuityDetailsRequest?): Call<IncomePlanAnnuityDetailsResponse>

    // tax and cpm campaign calls
    @POST("api/EndorsementInfo/GetCampaigns")
    fun getCampaigns(@Body body: GetCampaignRequest?): Call<GetCampaignResponse>

    /**
     * Shares both models with getCampaigns; only the Public suffix in the path differs.
     */
    @POST("api/EndorsementInfo/GetCampaignsPublic")
    fun getCampaignsPublic(@Body body: GetCampaignRequest?): Call<GetCampaignResponse>

    /**
     * Product campaigns use models separate from the general campaign list.
     */
    @POST("api/EndorsementInfo/GetProductCampaigns")
    fun getProductCampaigns(@Body body: GetProductCampaignRequest?): Call<GetProductCampaignResponse>

    /**
     * Identical models to getProductCampaigns, posted to the Public path.
     */
    @POST("api/EndorsementInfo/GetProductCampaignsPublic")
    fun getProductCampaignsPublic(@Body body: GetProductCampaignRequest?): Call<GetProductCampaignResponse>

    /**
     * Reuses GetOmyContactInfoRequest as its body, so that model's fields are also what this YTD
     * endpoint receives.
     */
    @POST("api/CustomerProfile/GetYtdInformation")
    fun getYtdInformation(@Body body: GetOmyContactInfoRequest?): Call<GetYtdInformationResponse>

    /**
     * Creates a YTD case on the CRMCase path with models separate from createCRMCase.
     */
    @POST("api/CRMCase/CreateCrmYtdCase")
    fun createCrmYtdCase(@Body body: CreateCrmYtdCaseRequest?): Call<CreateCrmYtdCaseResponse>

    /**
     * Shares CreateInformationFormResponse with createInformationForm, while its request comes
     * from the ApiModels package.
     */
    @POST("api/OnlineSale/CreatePhoneCallCrm")
    fun createPhoneCallCrm(@Body body: CreateInformationCallFormRequest?): Call<CreateInformationFormResponse>

    /**
     * Posted under EndorsementInfo and acknowledged with BaseResponse only.
     */
    @POST("api/EndorsementInfo/SendCrmSgkForm")
    fun sendCrmSgkForm(@Body body: SendCrmSgkFormRequest?): Call<BaseResponse>

    /**
     * The method and path say TransferOfClaim, while the models say CustomerOfClaim; only the path
     * string reaches the server.
     */
    @POST("api/ContractInfo/GetTransferOfClaimInformation")
    fun getTransferOfClaimInformation(@Body body: GetCustomerOfClaimInformationRequest?): Call<GetCustomerOfClaimInformationResponse>
}
