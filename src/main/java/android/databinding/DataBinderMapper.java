/*
 * Maps Android layout resources to their generated data-binding classes in two lookups.
 * getLayoutId turns a view tag of the form layout/<name>_0 into an R.layout id. getDataBinder
 * turns such an id, plus an already inflated View, into the matching ViewDataBinding by calling
 * that binding class's static bind with the caller's DataBindingComponent. The two lookups are
 * linked only by the id, so a tag yields a binding only when both switches carry the same layout.
 * An unmatched tag gives 0 and an unmatched id gives null, and the View[] overload gives null for
 * every call. There is no instance state; the only stored data is the static key table read by
 * convertBrIdToString.
 */
package android.databinding;

import android.view.View;

import com.ralrefen.uploadlibrary.databinding.DialogUploadBinding;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AccountSecurityBinding;
import com.eldevan.tree.databinding.ActivityActiviesLookMapBinding;
import com.eldevan.tree.databinding.ActivityAddDiedNoCardBinding;
import com.eldevan.tree.databinding.ActivityAddMemberBinding;
import com.eldevan.tree.databinding.ActivityAddNewMemberBinding;
import com.eldevan.tree.databinding.ActivityAddOwnBinding;
import com.eldevan.tree.databinding.ActivityAddSpouseBinding;
import com.eldevan.tree.databinding.ActivityAllskillBinding;
import com.eldevan.tree.databinding.ActivityApplyDivorceBinding;
import com.eldevan.tree.databinding.ActivityAssistant2Binding;
import com.eldevan.tree.databinding.ActivityAssistantBinding;
import com.eldevan.tree.databinding.ActivityBookSpectrumBinding;
import com.eldevan.tree.databinding.ActivityCardDistingBinding;
import com.eldevan.tree.databinding.ActivityConfirmUpdateBinding;
import com.eldevan.tree.databinding.ActivityDefaultPatternCheckingBinding;
import com.eldevan.tree.databinding.ActivityDefaultPatternSettingBinding;
import com.eldevan.tree.databinding.ActivityFaceCheckBinding;
import com.eldevan.tree.databinding.ActivityFaceRegBinding;
import com.eldevan.tree.databinding.ActivityFamilyAlbumBinding;
import com.eldevan.tree.databinding.ActivityFamilyAlbumUploadBinding;
import com.eldevan.tree.databinding.ActivityFingerprintDistinguishBinding;
import com.eldevan.tree.databinding.ActivityFingerprintLoginBinding;
import com.eldevan.tree.databinding.ActivityFkMywalletTransferDetailsBinding;
import com.eldevan.tree.databinding.ActivityHakkaCreateWordbarBinding;
import com.eldevan.tree.databinding.ActivityHakkaUpdateWordbarBinding;
import com.eldevan.tree.databinding.ActivityHongmenBinding;
import com.eldevan.tree.databinding.ActivityInvitationBinding;
import com.eldevan.tree.databinding.ActivityMyEntryTabBinding;
import com.eldevan.tree.databinding.ActivityMywalletTransferAccountsBinding;
import com.eldevan.tree.databinding.ActivityMywalletTransferDetailsBinding;
import com.eldevan.tree.databinding.ActivityMywalletTransferSuccessBinding;
import com.eldevan.tree.databinding.ActivityPerfectInfoBinding;
import com.eldevan.tree.databinding.ActivityQuestionnaireInvestigationBinding;
import com.eldevan.tree.databinding.ActivityRecorderBinding;
import com.eldevan.tree.databinding.ActivityRelationalCalculatorBinding;
import com.eldevan.tree.databinding.ActivitySeeFamilyBinding;
import com.eldevan.tree.databinding.ActivitySelectorZupuBinding;
import com.eldevan.tree.databinding.ActivitySettingNickBinding;
import com.eldevan.tree.databinding.ActivitySkMywalletTransferDetailsBinding;
import com.eldevan.tree.databinding.ActivitySkillDetailBinding;
import com.eldevan.tree.databinding.ActivitySpectrumBinding;
import com.eldevan.tree.databinding.ActivitySpectrumSearchBinding;
import com.eldevan.tree.databinding.ActivitySpectrumUpdateBinding;
import com.eldevan.tree.databinding.ActivityTrainingAssistanBinding;
import com.eldevan.tree.databinding.ActivityTrainingCreateTypeBinding;
import com.eldevan.tree.databinding.ActivityTrainingMapBinding;
import com.eldevan.tree.databinding.ActivityTrainingTextBinding;
import com.eldevan.tree.databinding.ActivityTrainingWebBinding;
import com.eldevan.tree.databinding.ActivityTtsBinding;
import com.eldevan.tree.databinding.ActivityTtsHomeBinding;
import com.eldevan.tree.databinding.ActivityTtshistoryDetailBinding;
import com.eldevan.tree.databinding.ActivityUpdateFamilyBinding;
import com.eldevan.tree.databinding.ActivityWalletFkBinding;
import com.eldevan.tree.databinding.ActivityWalletSettingBinding;
import com.eldevan.tree.databinding.AddressDeleteTipDialogBinding;
import com.eldevan.tree.databinding.AlbumDetailsItemBinding;
import com.eldevan.tree.databinding.AlbumItemBinding;
import com.eldevan.tree.databinding.AlbumItemItemBinding;
import com.eldevan.tree.databinding.AlbumLocalItemBinding;
import com.eldevan.tree.databinding.AlbumNewBinding;
import com.eldevan.tree.databinding.AlbumUploadBinding;
import com.eldevan.tree.databinding.AlbumUploadItemBinding;
import com.eldevan.tree.databinding.AppAddressEvenMoreBinding;
import com.eldevan.tree.databinding.AppDescriptionBinding;
import com.eldevan.tree.databinding.AppEditDialogBinding;
import com.eldevan.tree.databinding.AppGuideBinding;
import com.eldevan.tree.databinding.AppGuideImageBinding;
import com.eldevan.tree.databinding.AppLanguageBinding;
import com.eldevan.tree.databinding.AppMainBinding;
import com.eldevan.tree.databinding.AppMainSystemBinding;
import com.eldevan.tree.databinding.AppNestedLayoutBinding;
import com.eldevan.tree.databinding.AppNestedTitleBinding;
import com.eldevan.tree.databinding.AppPermissionTitleBinding;
import com.eldevan.tree.databinding.AppRecyclerLayoutBinding;
import com.eldevan.tree.databinding.AppReplyDialogBinding;
import com.eldevan.tree.databinding.AppSaveDialogBinding;
import com.eldevan.tree.databinding.AppSexDialogBinding;
import com.eldevan.tree.databinding.AppSplashBinding;
import com.eldevan.tree.databinding.AppTipsDialogBinding;
import com.eldevan.tree.databinding.AppWebLayoutBinding;
import com.eldevan.tree.databinding.ApplicationBinding;
import com.eldevan.tree.databinding.AtivityHelpListBinding;
import com.eldevan.tree.databinding.Atlas2Binding;
import com.eldevan.tree.databinding.AtlasAddDialogBinding;
import com.eldevan.tree.databinding.AtlasBInviteMemberBinding;
import com.eldevan.tree.databinding.AtlasBinding;
import com.eldevan.tree.databinding.AtlasHigh2Binding;
import com.eldevan.tree.databinding.AtlasHighBinding;
import com.eldevan.tree.databinding.AtlasHighItemBinding;
import com.eldevan.tree.databinding.AtlasHighRecyBinding;
import com.eldevan.tree.databinding.AtlasInviteMemberBinding;
import com.eldevan.tree.databinding.AtlasTipDialogBinding;
import com.eldevan.tree.databinding.BaikeTitleBinding;
import com.eldevan.tree.databinding.BillFkDetailsBinding;
import com.eldevan.tree.databinding.BillSkDetailsBinding;
import com.eldevan.tree.databinding.CacheLayoutBinding;
import com.eldevan.tree.databinding.CourtesyTipsLayoutBinding;
import com.eldevan.tree.databinding.DialogCitiaoBinding;
import com.eldevan.tree.databinding.DialogListLayoutBinding;
import com.eldevan.tree.databinding.DialogShareBinding;
import com.eldevan.tree.databinding.DialogShareWenjuanBinding;
import com.eldevan.tree.databinding.DialogSpectrumAddTxtBinding;
import com.eldevan.tree.databinding.DialogWalletFkBinding;
import com.eldevan.tree.databinding.DialogWalletFkfsBinding;
import com.eldevan.tree.databinding.DialogWalletQrfkBinding;
import com.eldevan.tree.databinding.DialogWalletSkBinding;
import com.eldevan.tree.databinding.DialogWalletSxBinding;
import com.eldevan.tree.databinding.DialogWalletSxfBinding;
import com.eldevan.tree.databinding.DialogWalletZzBinding;
import com.eldevan.tree.databinding.DirectoryItemBinding;
import com.eldevan.tree.databinding.DirectoryLayoutBinding;
import com.eldevan.tree.databinding.FamilyActionCalendarBinding;
import com.eldevan.tree.databinding.FamilyActionCalendarItemBinding;
import com.eldevan.tree.databinding.FamilyActionDetailsBinding;
import com.eldevan.tree.databinding.FamilyActionEditBinding;
import com.eldevan.tree.databinding.FamilyActionItemBinding;
import com.eldevan.tree.databinding.FamilyActionPersonItemBinding;
import com.eldevan.tree.databinding.FamilyActionSignInBinding;
import com.eldevan.tree.databinding.FamilyCalendarItemBinding;
import com.eldevan.tree.databinding.FamilyStatisticsBinding;
import com.eldevan.tree.databinding.FragmentSpectrumItemBinding;
import com.eldevan.tree.databinding.FragmentSpectrumOneBinding;
import com.eldevan.tree.databinding.FragmentSpectrumTowBinding;
import com.eldevan.tree.databinding.FragmentWalletAssetsDetailsBinding;
import com.eldevan.tree.databinding.HakkaActiviesBinding;
import com.eldevan.tree.databinding.HakkaActiviesCreateBinding;
import com.eldevan.tree.databinding.HakkaActiviesDetailsBinding;
import com.eldevan.tree.databinding.HakkaActiviesDetailsPersonItemBinding;
import com.eldevan.tree.databinding.HakkaActiviesDialogBinding;
import com.eldevan.tree.databinding.HakkaActiviesItemBinding;
import com.eldevan.tree.databinding.HakkaGenealogyItemBinding;
import com.eldevan.tree.databinding.HakkaGenealogySearchBinding;
import com.eldevan.tree.databinding.HakkaHomeBinding;
import com.eldevan.tree.databinding.HakkaHomeContentBinding;
import com.eldevan.tree.databinding.HakkaHomeItemBinding;
import com.eldevan.tree.databinding.HakkaHomeSearchEditBinding;
import com.eldevan.tree.databinding.HakkaHomeTopBinding;
import com.eldevan.tree.databinding.HakkaHomeTypeBinding;
import com.eldevan.tree.databinding.HakkaJoinDialogBinding;
import com.eldevan.tree.databinding.HakkaMainBinding;
import com.eldevan.tree.databinding.HakkaWebBinding;
import com.eldevan.tree.databinding.HakkaWordBarItemBinding;
import com.eldevan.tree.databinding.HeleAboutLayoutBinding;
import com.eldevan.tree.databinding.HeleInfoLayoutBinding;
import com.eldevan.tree.databinding.HomeAtlasLayoutBinding;
import com.eldevan.tree.databinding.HomeCultureItemBinding;
import com.eldevan.tree.databinding.HomeFunItemBinding;
import com.eldevan.tree.databinding.HomeMainContentLayoutBinding;
import com.eldevan.tree.databinding.HomeMainLayoutBinding;
import com.eldevan.tree.databinding.ImageBrowseBinding;
import com.eldevan.tree.databinding.ItemActiviesMoreBinding;
import com.eldevan.tree.databinding.ItemBeInvitationBinding;
import com.eldevan.tree.databinding.ItemCitiaoDialogBinding;
import com.eldevan.tree.databinding.ItemCountryBinding;
import com.eldevan.tree.databinding.ItemHakkaListEntryBinding;
import com.eldevan.tree.databinding.ItemHakkaListWordbarBinding;
import com.eldevan.tree.databinding.ItemInvitationBinding;
import com.eldevan.tree.databinding.ItemJoinlistBinding;
import com.eldevan.tree.databinding.ItemParticipateBinding;
import com.eldevan.tree.databinding.ItemSearchBinding;
import com.eldevan.tree.databinding.ItemSpectrumItemBinding;
import com.eldevan.tree.databinding.ItemTrainingListBinding;
import com.eldevan.tree.databinding.LuckyBagAddressLayoutBinding;
import com.eldevan.tree.databinding.LuckyBagDialogLayoutBinding;
import com.eldevan.tree.databinding.LuckyBagMainLayoutBinding;
import com.eldevan.tree.databinding.LuckyBagPayTipsBinding;
import com.eldevan.tree.databinding.LuckyBagPayTypeBinding;
import com.eldevan.tree.databinding.LuckyBagSettingBinding;
import com.eldevan.tree.databinding.LuckyBagShareLayoutBinding;
import com.eldevan.tree.databinding.MapLayoutBinding;
import com.eldevan.tree.databinding.MapSelectorAddressLayoutBinding;
import com.eldevan.tree.databinding.MineBinding;
import com.eldevan.tree.databinding.MineLeaveItemBinding;
import com.eldevan.tree.databinding.MineLeaveReplyItemBinding;
import com.eldevan.tree.databinding.MineMessageItemBinding;
import com.eldevan.tree.databinding.MineMessageTabBinding;
import com.eldevan.tree.databinding.MineSiteLetterDetailsBinding;
import com.eldevan.tree.databinding.MineSiteLetterItemBinding;
import com.eldevan.tree.databinding.MineSiteLetterSearchBinding;
import com.eldevan.tree.databinding.PedigreeCoverEditBinding;
import com.eldevan.tree.databinding.PedigreeDocumentEditBinding;
import com.eldevan.tree.databinding.PedigreeMemberEditBinding;
import com.eldevan.tree.databinding.PedigreeSearchElderBinding;
import com.eldevan.tree.databinding.PedigreeSearchElderItemBinding;
import com.eldevan.tree.databinding.PopupTipsBinding;
import com.eldevan.tree.databinding.PrizeDialogBinding;
import com.eldevan.tree.databinding.QrTipsBinding;
import com.eldevan.tree.databinding.SelectorItemBinding;
import com.eldevan.tree.databinding.SettingFontItemBinding;
import com.eldevan.tree.databinding.SettingHelpFeedbackBinding;
import com.eldevan.tree.databinding.SettingLayoutBinding;
import com.eldevan.tree.databinding.SettingLoginSelectorBinding;
import com.eldevan.tree.databinding.SuccessLayoutBinding;
import com.eldevan.tree.databinding.SuccessTipLayoutBinding;
import com.eldevan.tree.databinding.TestItemBinding;
import com.eldevan.tree.databinding.UserAuthenticationBinding;
import com.eldevan.tree.databinding.UserAuthenticationInfoBinding;
import com.eldevan.tree.databinding.UserBusinessCardBinding;
import com.eldevan.tree.databinding.UserEmailBindBinding;
import com.eldevan.tree.databinding.UserEmailModifyBinding;
import com.eldevan.tree.databinding.UserEmailModifyCodeBinding;
import com.eldevan.tree.databinding.UserFundPwdModifyBinding;
import com.eldevan.tree.databinding.UserFundPwdSetBinding;
import com.eldevan.tree.databinding.UserFundPwdSetCodeBinding;
import com.eldevan.tree.databinding.UserInfoBinding;
import com.eldevan.tree.databinding.UserInfoModifyBinding;
import com.eldevan.tree.databinding.UserLoginCodeBinding;
import com.eldevan.tree.databinding.UserLoginPwdBinding;
import com.eldevan.tree.databinding.UserPhoneModifyBinding;
import com.eldevan.tree.databinding.UserPhoneModifyCodeBinding;
import com.eldevan.tree.databinding.UserPwdForgot2Binding;
import com.eldevan.tree.databinding.UserPwdForgotBinding;
import com.eldevan.tree.databinding.UserPwdModifyBinding;
import com.eldevan.tree.databinding.UserPwdRecoverBinding;
import com.eldevan.tree.databinding.UserRegister2Binding;
import com.eldevan.tree.databinding.UserRegisterBinding;
import com.eldevan.tree.databinding.WalletAddressAddBinding;
import com.eldevan.tree.databinding.WalletAddressAddBtnBinding;
import com.eldevan.tree.databinding.WalletAddressDelTitleBinding;
import com.eldevan.tree.databinding.WalletAddressItemBinding;
import com.eldevan.tree.databinding.WalletAddressListEditBinding;
import com.eldevan.tree.databinding.WalletAssetDetailsBinding;
import com.eldevan.tree.databinding.WalletAssetSearchBinding;
import com.eldevan.tree.databinding.WalletAssetSetItemBinding;
import com.eldevan.tree.databinding.WalletBackupBinding;
import com.eldevan.tree.databinding.WalletBillBrushBinding;
import com.eldevan.tree.databinding.WalletBillBrushItemBinding;
import com.eldevan.tree.databinding.WalletBillListItemBinding;
import com.eldevan.tree.databinding.WalletBillListTopBinding;
import com.eldevan.tree.databinding.WalletBinding;
import com.eldevan.tree.databinding.WalletBomItemBinding;
import com.eldevan.tree.databinding.WalletContentLayoutBinding;
import com.eldevan.tree.databinding.WalletHelpItemBinding;
import com.eldevan.tree.databinding.WalletImportBinding;
import com.eldevan.tree.databinding.WalletItemBinding;
import com.eldevan.tree.databinding.WalletLayoutBinding;
import com.eldevan.tree.databinding.WalletPaymentBinding;
import com.eldevan.tree.databinding.WalletPaymentNewBinding;
import com.eldevan.tree.databinding.WalletReceiptBinding;
import com.eldevan.tree.databinding.WalletReceiptSetAmountBinding;
import com.eldevan.tree.databinding.WalletRecordPaymentDetailsBinding;
import com.eldevan.tree.databinding.WalletRecordPaymentItemBinding;
import com.eldevan.tree.databinding.WalletRecordReceiptDetailsBinding;
import com.eldevan.tree.databinding.WalletRecordReceiptItemBinding;
import com.eldevan.tree.databinding.WalletRecordTabBinding;
import com.eldevan.tree.databinding.WalletRecordWaterDetailsBinding;
import com.eldevan.tree.databinding.WalletRecordWaterItemBinding;
import com.eldevan.tree.databinding.WalletRunWaterBinding;
import com.eldevan.tree.databinding.WebLayoutBinding;
import com.syroza.publiclibrary.databinding.AppEmptyBinding;
import com.syroza.publiclibrary.databinding.AppPhotoSelectDialogBinding;
import com.syroza.publiclibrary.databinding.AppSwipeRefreshBinding;
import com.syroza.publiclibrary.databinding.AppTitleBinding;
import com.syroza.publiclibrary.databinding.MainTabItemLayoutBinding;
import com.syroza.publiclibrary.databinding.PublicLayoutBinding;
import com.syroza.publiclibrary.databinding.RefreshViewLayoutBinding;

/**
 * Package-private, so only code in the android.databinding package can name it. It has no instance
 * fields, so each method works purely from its arguments. getLayoutId and convertBrIdToString give
 * the same answer for the same input on any instance, and several instances can coexist without
 * sharing or resetting anything.
 */
class DataBinderMapper {
	/**
	 * Set to 15 by a constant initializer on a static final int, which makes it a compile-time
	 * constant. Any class that reads it gets the value copied in when that class is compiled. A
	 * change here reaches those readers only once they are recompiled.
	 */
	final static int TARGET_MIN_SDK = 15;

	/**
	 * Nothing is loaded or cached on construction, so the lookup methods can be called right away
	 * and in any order.
	 */
	public DataBinderMapper() {
	}

	/**
	 * Resolves a layout id to its binding through one switch. The matching case calls that binding
	 * class's static bind(view, bindingComponent) and returns the result at once. bindingComponent
	 * is passed through unchanged, so one caller-supplied component reaches every layout. An id
	 * with no case ends at the trailing return null; this includes 0, which is what getLayoutId
	 * gives for an unknown tag, because Android resource ids are never 0. Example: an id of
	 * R.layout.wallet returns WalletBinding.bind(view, component), while an id of 0 returns null
	 * without calling any bind.
	 */
	public ViewDataBinding getDataBinder(
			android.databinding.DataBindingComponent bindingComponent, View view,
			int layoutId) {
		// An int switch needs every label to be a compile-time constant, so each R.layout field
		// used below must be a static final int. The compiler rejects two labels with the same
		// value, so two entries can never claim one id. A layout whose R constant disappears
		// breaks compilation here rather than failing at run time.
		switch(layoutId) {
                // The binding class comes from the uploadlibrary package, but the key is this
                // app's R.layout constant. The id used for lookup and the layout that class was
                // generated from must therefore be the same resource. bind works on the view
                // passed in rather than inflating a new one, so the caller owns inflation.
                case R.layout.dialog_upload: {
                    return DialogUploadBinding.bind(view, bindingComponent);
                }
                // After the first entry, the cases follow the alphabetical order of the layout
                // names. Order has no effect on which case runs, because every label is distinct,
                // but keeping it makes a missing or doubled layout easy to spot when adding one.
                case R.layout.account_security: {
                    return AccountSecurityBinding.bind(view, bindingComponent);
                }
                // The binding class name follows the data binding convention of dropping
                // underscores and capitalising each part, so activity_activies_look_map becomes
                // ActivityActiviesLookMapBinding. Renaming the XML file therefore renames the
                // class, and this case, its import and the tag string in getLayoutId must all
                // change together.
                case R.layout.activity_activies_look_map: {
                    return ActivityActiviesLookMapBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_add_died_no_card: {
                    return ActivityAddDiedNoCardBinding.bind(view, bindingComponent);
                }
                // activity_add_member and activity_add_new_member are separate resources with
                // separate binding classes. The switch compares whole id values, never parts of
                // names, so one id can never return the other layout's binding.
                case R.layout.activity_add_member: {
                    return ActivityAddMemberBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_add_new_member: {
                    return ActivityAddNewMemberBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_add_own: {
                    return ActivityAddOwnBinding.bind(view, bindingComponent);
                }
                // Each case is a braced block that ends in return, so control never reaches the
                // next case. A new case written without its return would fall through into the
                // following bind call and hand the view to the wrong binding class.
                case R.layout.activity_add_spouse: {
                    return ActivityAddSpouseBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_allskill: {
                    return ActivityAllskillBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_apply_divorce: {
                    return ActivityApplyDivorceBinding.bind(view, bindingComponent);
                }
                // The id must be the layout the view was actually inflated from. Passing a view
                // inflated from activity_assistant2 together with R.layout.activity_assistant
                // would route it to ActivityAssistantBinding.bind, because this switch cannot
                // inspect the view to check.
                case R.layout.activity_assistant: {
                    return ActivityAssistantBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_assistant2: {
                    return ActivityAssistant2Binding.bind(view, bindingComponent);
                }
                case R.layout.activity_book_spectrum: {
                    return ActivityBookSpectrumBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_card_disting: {
                    return ActivityCardDistingBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_confirm_update: {
                    return ActivityConfirmUpdateBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_default_pattern_checking: {
                    return ActivityDefaultPatternCheckingBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_default_pattern_setting: {
                    return ActivityDefaultPatternSettingBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_face_check: {
                    return ActivityFaceCheckBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_face_reg: {
                    return ActivityFaceRegBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_family_album: {
                    return ActivityFamilyAlbumBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_family_album_upload: {
                    return ActivityFamilyAlbumUploadBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_fingerprint_distinguish: {
                    return ActivityFingerprintDistinguishBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_fingerprint_login: {
                    return ActivityFingerprintLoginBinding.bind(view, bindingComponent);
                }
                // Three transfer-details layouts exist side by side: plain, fk-prefixed and
                // sk-prefixed. Each has its own id and its own binding class, so picking the right
                // one is entirely up to the id the caller supplies.
                case R.layout.activity_fk_mywallet_transfer_details: {
                    return ActivityFkMywalletTransferDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_hakka_create_wordbar: {
                    return ActivityHakkaCreateWordbarBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_hakka_update_wordbar: {
                    return ActivityHakkaUpdateWordbarBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_hongmen: {
                    return ActivityHongmenBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_invitation: {
                    return ActivityInvitationBinding.bind(view, bindingComponent);
                }
                // The numeric values behind R.layout names are produced by the resource build, and
                // the compiler copies them into this class. If resources are regenerated with new
                // numbers, this class must be recompiled against the same R, or its labels keep
                // the old values and stop matching.
                case R.layout.activity_my_entry_tab: {
                    return ActivityMyEntryTabBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_mywallet_transfer_accounts: {
                    return ActivityMywalletTransferAccountsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_mywallet_transfer_details: {
                    return ActivityMywalletTransferDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_mywallet_transfer_success: {
                    return ActivityMywalletTransferSuccessBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_perfect_info: {
                    return ActivityPerfectInfoBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_questionnaire_investigation: {
                    return ActivityQuestionnaireInvestigationBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_recorder: {
                    return ActivityRecorderBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_relational_calculator: {
                    return ActivityRelationalCalculatorBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_see_family: {
                    return ActivitySeeFamilyBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_selector_zupu: {
                    return ActivitySelectorZupuBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_setting_nick: {
                    return ActivitySettingNickBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_sk_mywallet_transfer_details: {
                    return ActivitySkMywalletTransferDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_skill_detail: {
                    return ActivitySkillDetailBinding.bind(view, bindingComponent);
                }
                // activity_spectrum, activity_spectrum_search and activity_spectrum_update each
                // have their own case. Sharing a name prefix gives no shared handling here; each
                // id goes straight to its own binding class.
                case R.layout.activity_spectrum: {
                    return ActivitySpectrumBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_spectrum_search: {
                    return ActivitySpectrumSearchBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_spectrum_update: {
                    return ActivitySpectrumUpdateBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_training_assistan: {
                    return ActivityTrainingAssistanBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_training_create_type: {
                    return ActivityTrainingCreateTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_training_map: {
                    return ActivityTrainingMapBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_training_text: {
                    return ActivityTrainingTextBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_training_web: {
                    return ActivityTrainingWebBinding.bind(view, bindingComponent);
                }
                // activity_tts, activity_tts_home and activity_ttshistory_detail are three
                // unrelated ids as far as this switch is concerned. The only link between them is
                // their names, which the code never inspects.
                case R.layout.activity_tts: {
                    return ActivityTtsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_tts_home: {
                    return ActivityTtsHomeBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_ttshistory_detail: {
                    return ActivityTtshistoryDetailBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_update_family: {
                    return ActivityUpdateFamilyBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_wallet_fk: {
                    return ActivityWalletFkBinding.bind(view, bindingComponent);
                }
                // Adding a wallet-related layout means adding its own case; nothing here groups
                // layouts by name. Without a case, the new layout's id reaches the final return
                // null.
                case R.layout.activity_wallet_setting: {
                    return ActivityWalletSettingBinding.bind(view, bindingComponent);
                }
                case R.layout.address_delete_tip_dialog: {
                    return AddressDeleteTipDialogBinding.bind(view, bindingComponent);
                }
                // album_details_item, album_item and album_item_item are distinct layouts. An id
                // for the outer album_item never yields AlbumItemItemBinding, even though one name
                // contains the other.
                case R.layout.album_details_item: {
                    return AlbumDetailsItemBinding.bind(view, bindingComponent);
                }
                case R.layout.album_item: {
                    return AlbumItemBinding.bind(view, bindingComponent);
                }
                case R.layout.album_item_item: {
                    return AlbumItemItemBinding.bind(view, bindingComponent);
                }
                case R.layout.album_local_item: {
                    return AlbumLocalItemBinding.bind(view, bindingComponent);
                }
                case R.layout.album_new: {
                    return AlbumNewBinding.bind(view, bindingComponent);
                }
                case R.layout.album_upload: {
                    return AlbumUploadBinding.bind(view, bindingComponent);
                }
                case R.layout.album_upload_item: {
                    return AlbumUploadItemBinding.bind(view, bindingComponent);
                }
                case R.layout.app_address_even_more: {
                    return AppAddressEvenMoreBinding.bind(view, bindingComponent);
                }
                case R.layout.app_description: {
                    return AppDescriptionBinding.bind(view, bindingComponent);
                }
                case R.layout.app_edit_dialog: {
                    return AppEditDialogBinding.bind(view, bindingComponent);
                }
                // Seven layouts in this switch use binding classes from the publiclibrary package:
                // app_empty, app_photo_select_dialog, app_swipe_refresh, app_title,
                // main_tab_item_layout, public_layout and refresh_view_layout. They are still
                // keyed by constants from this app's R class, so they are looked up exactly like
                // app layouts.
                case R.layout.app_empty: {
                    return AppEmptyBinding.bind(view, bindingComponent);
                }
                case R.layout.app_guide: {
                    return AppGuideBinding.bind(view, bindingComponent);
                }
                case R.layout.app_guide_image: {
                    return AppGuideImageBinding.bind(view, bindingComponent);
                }
                case R.layout.app_language: {
                    return AppLanguageBinding.bind(view, bindingComponent);
                }
                // app_main and app_main_system map to different classes; a view inflated from one
                // must be paired with its own id.
                case R.layout.app_main: {
                    return AppMainBinding.bind(view, bindingComponent);
                }
                case R.layout.app_main_system: {
                    return AppMainSystemBinding.bind(view, bindingComponent);
                }
                case R.layout.app_nested_layout: {
                    return AppNestedLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.app_nested_title: {
                    return AppNestedTitleBinding.bind(view, bindingComponent);
                }
                case R.layout.app_permission_title: {
                    return AppPermissionTitleBinding.bind(view, bindingComponent);
                }
                // The import, not the simple name, decides which class AppPhotoSelectDialogBinding
                // refers to. Two packages that both export a binding with the same simple name
                // could not both be imported singly into this file, because Java rejects two
                // single-type imports with one simple name.
                case R.layout.app_photo_select_dialog: {
                    return AppPhotoSelectDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.app_recycler_layout: {
                    return AppRecyclerLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.app_reply_dialog: {
                    return AppReplyDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.app_save_dialog: {
                    return AppSaveDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.app_sex_dialog: {
                    return AppSexDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.app_splash: {
                    return AppSplashBinding.bind(view, bindingComponent);
                }
                // The case for app_swipe_refresh returns the library's binding as the common
                // ViewDataBinding type, like every case. Callers reach its specific fields only
                // after casting.
                case R.layout.app_swipe_refresh: {
                    return AppSwipeRefreshBinding.bind(view, bindingComponent);
                }
                case R.layout.app_tips_dialog: {
                    return AppTipsDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.app_title: {
                    return AppTitleBinding.bind(view, bindingComponent);
                }
                // app_web_layout and web_layout, further on, are separate resources; each returns
                // its own binding class.
                case R.layout.app_web_layout: {
                    return AppWebLayoutBinding.bind(view, bindingComponent);
                }
                // The layout file is named application, and R.layout.application is an ordinary
                // int id. The case works the same as every other and has no tie to the platform
                // Application class.
                case R.layout.application: {
                    return ApplicationBinding.bind(view, bindingComponent);
                }
                // The resource name begins with ativity, and both the R constant and
                // AtivityHelpListBinding carry that spelling. Renaming the file means changing
                // this case, the import and the tag string in getLayoutId together.
                case R.layout.ativity_help_list: {
                    return AtivityHelpListBinding.bind(view, bindingComponent);
                }
                // atlas and atlas2 are separate layouts bound by AtlasBinding and Atlas2Binding
                // respectively. Because the switch matches whole values, the suffix alone selects
                // a different class.
                case R.layout.atlas: {
                    return AtlasBinding.bind(view, bindingComponent);
                }
                case R.layout.atlas2: {
                    return Atlas2Binding.bind(view, bindingComponent);
                }
                case R.layout.atlas_add_dialog: {
                    return AtlasAddDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.atlas_b_invite_member: {
                    return AtlasBInviteMemberBinding.bind(view, bindingComponent);
                }
                // atlas_high, atlas_high2, atlas_high_item and atlas_high_recy are four
                // independent entries, and each needs its own id to be bound.
                case R.layout.atlas_high: {
                    return AtlasHighBinding.bind(view, bindingComponent);
                }
                case R.layout.atlas_high2: {
                    return AtlasHigh2Binding.bind(view, bindingComponent);
                }
                case R.layout.atlas_high_item: {
                    return AtlasHighItemBinding.bind(view, bindingComponent);
                }
                case R.layout.atlas_high_recy: {
                    return AtlasHighRecyBinding.bind(view, bindingComponent);
                }
                case R.layout.atlas_invite_member: {
                    return AtlasInviteMemberBinding.bind(view, bindingComponent);
                }
                case R.layout.atlas_tip_dialog: {
                    return AtlasTipDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.baike_title: {
                    return BaikeTitleBinding.bind(view, bindingComponent);
                }
                // bill_fk_details and bill_sk_details differ by one letter in their names but have
                // different ids, so each returns its own binding.
                case R.layout.bill_fk_details: {
                    return BillFkDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.bill_sk_details: {
                    return BillSkDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.cache_layout: {
                    return CacheLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.courtesy_tips_layout: {
                    return CourtesyTipsLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_citiao: {
                    return DialogCitiaoBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_list_layout: {
                    return DialogListLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_share: {
                    return DialogShareBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_share_wenjuan: {
                    return DialogShareWenjuanBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_spectrum_add_txt: {
                    return DialogSpectrumAddTxtBinding.bind(view, bindingComponent);
                }
                // Seven dialog_wallet layouts follow: fk, fkfs, qrfk, sk, sx, sxf and zz. Names
                // that are prefixes of each other, such as sx and sxf, have no effect on matching
                // because only the id value is compared.
                case R.layout.dialog_wallet_fk: {
                    return DialogWalletFkBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_wallet_fkfs: {
                    return DialogWalletFkfsBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_wallet_qrfk: {
                    return DialogWalletQrfkBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_wallet_sk: {
                    return DialogWalletSkBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_wallet_sx: {
                    return DialogWalletSxBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_wallet_sxf: {
                    return DialogWalletSxfBinding.bind(view, bindingComponent);
                }
                case R.layout.dialog_wallet_zz: {
                    return DialogWalletZzBinding.bind(view, bindingComponent);
                }
                case R.layout.directory_item: {
                    return DirectoryItemBinding.bind(view, bindingComponent);
                }
                case R.layout.directory_layout: {
                    return DirectoryLayoutBinding.bind(view, bindingComponent);
                }
                // The family_action layouts each map one id to one class. Nothing here is shared
                // between them beyond the component that is passed through.
                case R.layout.family_action_calendar: {
                    return FamilyActionCalendarBinding.bind(view, bindingComponent);
                }
                case R.layout.family_action_calendar_item: {
                    return FamilyActionCalendarItemBinding.bind(view, bindingComponent);
                }
                case R.layout.family_action_details: {
                    return FamilyActionDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.family_action_edit: {
                    return FamilyActionEditBinding.bind(view, bindingComponent);
                }
                case R.layout.family_action_item: {
                    return FamilyActionItemBinding.bind(view, bindingComponent);
                }
                case R.layout.family_action_person_item: {
                    return FamilyActionPersonItemBinding.bind(view, bindingComponent);
                }
                case R.layout.family_action_sign_in: {
                    return FamilyActionSignInBinding.bind(view, bindingComponent);
                }
                case R.layout.family_calendar_item: {
                    return FamilyCalendarItemBinding.bind(view, bindingComponent);
                }
                case R.layout.family_statistics: {
                    return FamilyStatisticsBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_spectrum_item: {
                    return FragmentSpectrumItemBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_spectrum_one: {
                    return FragmentSpectrumOneBinding.bind(view, bindingComponent);
                }
                // The layout name is used exactly as it stands, tow included, in both the R
                // constant and FragmentSpectrumTowBinding.
                case R.layout.fragment_spectrum_tow: {
                    return FragmentSpectrumTowBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_wallet_assets_details: {
                    return FragmentWalletAssetsDetailsBinding.bind(view, bindingComponent);
                }
                // Six hakka_activies layouts follow, from the list screen through its details item
                // and dialog. Each is bound only when its own id is passed.
                case R.layout.hakka_activies: {
                    return HakkaActiviesBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_activies_create: {
                    return HakkaActiviesCreateBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_activies_details: {
                    return HakkaActiviesDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_activies_details_person_item: {
                    return HakkaActiviesDetailsPersonItemBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_activies_dialog: {
                    return HakkaActiviesDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_activies_item: {
                    return HakkaActiviesItemBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_genealogy_item: {
                    return HakkaGenealogyItemBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_genealogy_search: {
                    return HakkaGenealogySearchBinding.bind(view, bindingComponent);
                }
                // The hakka_home group covers six layouts: home, content, item, search_edit, top
                // and type. The top-level hakka_home id returns HakkaHomeBinding and never one of
                // the nested ones.
                case R.layout.hakka_home: {
                    return HakkaHomeBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_home_content: {
                    return HakkaHomeContentBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_home_item: {
                    return HakkaHomeItemBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_home_search_edit: {
                    return HakkaHomeSearchEditBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_home_top: {
                    return HakkaHomeTopBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_home_type: {
                    return HakkaHomeTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_join_dialog: {
                    return HakkaJoinDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_main: {
                    return HakkaMainBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_web: {
                    return HakkaWebBinding.bind(view, bindingComponent);
                }
                case R.layout.hakka_word_bar_item: {
                    return HakkaWordBarItemBinding.bind(view, bindingComponent);
                }
                case R.layout.hele_about_layout: {
                    return HeleAboutLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.hele_info_layout: {
                    return HeleInfoLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.home_atlas_layout: {
                    return HomeAtlasLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.home_culture_item: {
                    return HomeCultureItemBinding.bind(view, bindingComponent);
                }
                case R.layout.home_fun_item: {
                    return HomeFunItemBinding.bind(view, bindingComponent);
                }
                case R.layout.home_main_content_layout: {
                    return HomeMainContentLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.home_main_layout: {
                    return HomeMainLayoutBinding.bind(view, bindingComponent);
                }
                // The method's declared return type is ViewDataBinding, so a caller that needs
                // ImageBrowseBinding must cast. A cast to a class that does not match the id
                // passed would throw ClassCastException at the caller.
                case R.layout.image_browse: {
                    return ImageBrowseBinding.bind(view, bindingComponent);
                }
                case R.layout.item_activies_more: {
                    return ItemActiviesMoreBinding.bind(view, bindingComponent);
                }
                case R.layout.item_be_invitation: {
                    return ItemBeInvitationBinding.bind(view, bindingComponent);
                }
                case R.layout.item_citiao_dialog: {
                    return ItemCitiaoDialogBinding.bind(view, bindingComponent);
                }
                case R.layout.item_country: {
                    return ItemCountryBinding.bind(view, bindingComponent);
                }
                case R.layout.item_hakka_list_entry: {
                    return ItemHakkaListEntryBinding.bind(view, bindingComponent);
                }
                case R.layout.item_hakka_list_wordbar: {
                    return ItemHakkaListWordbarBinding.bind(view, bindingComponent);
                }
                case R.layout.item_invitation: {
                    return ItemInvitationBinding.bind(view, bindingComponent);
                }
                case R.layout.item_joinlist: {
                    return ItemJoinlistBinding.bind(view, bindingComponent);
                }
                case R.layout.item_participate: {
                    return ItemParticipateBinding.bind(view, bindingComponent);
                }
                case R.layout.item_search: {
                    return ItemSearchBinding.bind(view, bindingComponent);
                }
                // item_spectrum_item and fragment_spectrum_item are different layouts despite the
                // similar names, and each returns its own binding.
                case R.layout.item_spectrum_item: {
                    return ItemSpectrumItemBinding.bind(view, bindingComponent);
                }
                case R.layout.item_training_list: {
                    return ItemTrainingListBinding.bind(view, bindingComponent);
                }
                // Seven lucky_bag layouts follow, covering address, dialog, main, pay tips, pay
                // type, setting and share. Each is a separate entry.
                case R.layout.lucky_bag_address_layout: {
                    return LuckyBagAddressLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.lucky_bag_dialog_layout: {
                    return LuckyBagDialogLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.lucky_bag_main_layout: {
                    return LuckyBagMainLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.lucky_bag_pay_tips: {
                    return LuckyBagPayTipsBinding.bind(view, bindingComponent);
                }
                case R.layout.lucky_bag_pay_type: {
                    return LuckyBagPayTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.lucky_bag_setting: {
                    return LuckyBagSettingBinding.bind(view, bindingComponent);
                }
                case R.layout.lucky_bag_share_layout: {
                    return LuckyBagShareLayoutBinding.bind(view, bindingComponent);
                }
                // main_tab_item_layout is another publiclibrary binding keyed by this app's R
                // constant. It behaves like any other case here.
                case R.layout.main_tab_item_layout: {
                    return MainTabItemLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.map_layout: {
                    return MapLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.map_selector_address_layout: {
                    return MapSelectorAddressLayoutBinding.bind(view, bindingComponent);
                }
                // The id for the layout named mine returns MineBinding only. The mine_leave,
                // mine_message and mine_site_letter layouts that follow each need their own ids.
                case R.layout.mine: {
                    return MineBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_leave_item: {
                    return MineLeaveItemBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_leave_reply_item: {
                    return MineLeaveReplyItemBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_message_item: {
                    return MineMessageItemBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_message_tab: {
                    return MineMessageTabBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_site_letter_details: {
                    return MineSiteLetterDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_site_letter_item: {
                    return MineSiteLetterItemBinding.bind(view, bindingComponent);
                }
                case R.layout.mine_site_letter_search: {
                    return MineSiteLetterSearchBinding.bind(view, bindingComponent);
                }
                // Each pedigree layout, from cover edit to the search-elder item, has a case of
                // its own.
                case R.layout.pedigree_cover_edit: {
                    return PedigreeCoverEditBinding.bind(view, bindingComponent);
                }
                case R.layout.pedigree_document_edit: {
                    return PedigreeDocumentEditBinding.bind(view, bindingComponent);
                }
                case R.layout.pedigree_member_edit: {
                    return PedigreeMemberEditBinding.bind(view, bindingComponent);
                }
                case R.layout.pedigree_search_elder: {
                    return PedigreeSearchElderBinding.bind(view, bindingComponent);
                }
                case R.layout.pedigree_search_elder_item: {
                    return PedigreeSearchElderItemBinding.bind(view, bindingComponent);
                }
                case R.layout.popup_tips: {
                    return PopupTipsBinding.bind(view, bindingComponent);
                }
                case R.layout.prize_dialog: {
                    return PrizeDialogBinding.bind(view, bindingComponent);
                }
                // public_layout and refresh_view_layout are further publiclibrary bindings that go
                // through the same single-id dispatch.
                case R.layout.public_layout: {
                    return PublicLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.qr_tips: {
                    return QrTipsBinding.bind(view, bindingComponent);
                }
                case R.layout.refresh_view_layout: {
                    return RefreshViewLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.selector_item: {
                    return SelectorItemBinding.bind(view, bindingComponent);
                }
                case R.layout.setting_font_item: {
                    return SettingFontItemBinding.bind(view, bindingComponent);
                }
                case R.layout.setting_help_feedback: {
                    return SettingHelpFeedbackBinding.bind(view, bindingComponent);
                }
                case R.layout.setting_layout: {
                    return SettingLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.setting_login_selector: {
                    return SettingLoginSelectorBinding.bind(view, bindingComponent);
                }
                case R.layout.success_layout: {
                    return SuccessLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.success_tip_layout: {
                    return SuccessTipLayoutBinding.bind(view, bindingComponent);
                }
                // test_item is mapped like any other layout. Deleting its XML file would remove
                // R.layout.test_item and break compilation here until this case and its import are
                // removed as well.
                case R.layout.test_item: {
                    return TestItemBinding.bind(view, bindingComponent);
                }
                // The user_ layouts follow in alphabetical order, from authentication to
                // register2. Each pairs one R constant with one binding class.
                case R.layout.user_authentication: {
                    return UserAuthenticationBinding.bind(view, bindingComponent);
                }
                case R.layout.user_authentication_info: {
                    return UserAuthenticationInfoBinding.bind(view, bindingComponent);
                }
                case R.layout.user_business_card: {
                    return UserBusinessCardBinding.bind(view, bindingComponent);
                }
                case R.layout.user_email_bind: {
                    return UserEmailBindBinding.bind(view, bindingComponent);
                }
                case R.layout.user_email_modify: {
                    return UserEmailModifyBinding.bind(view, bindingComponent);
                }
                case R.layout.user_email_modify_code: {
                    return UserEmailModifyCodeBinding.bind(view, bindingComponent);
                }
                case R.layout.user_fund_pwd_modify: {
                    return UserFundPwdModifyBinding.bind(view, bindingComponent);
                }
                case R.layout.user_fund_pwd_set: {
                    return UserFundPwdSetBinding.bind(view, bindingComponent);
                }
                case R.layout.user_fund_pwd_set_code: {
                    return UserFundPwdSetCodeBinding.bind(view, bindingComponent);
                }
                case R.layout.user_info: {
                    return UserInfoBinding.bind(view, bindingComponent);
                }
                case R.layout.user_info_modify: {
                    return UserInfoModifyBinding.bind(view, bindingComponent);
                }
                case R.layout.user_login_code: {
                    return UserLoginCodeBinding.bind(view, bindingComponent);
                }
                case R.layout.user_login_pwd: {
                    return UserLoginPwdBinding.bind(view, bindingComponent);
                }
                case R.layout.user_phone_modify: {
                    return UserPhoneModifyBinding.bind(view, bindingComponent);
                }
                case R.layout.user_phone_modify_code: {
                    return UserPhoneModifyCodeBinding.bind(view, bindingComponent);
                }
                // user_pwd_forgot and user_pwd_forgot2 are distinct resources.
                // UserPwdForgotBinding and UserPwdForgot2Binding are never interchanged, because
                // the switch matches on the exact id.
                case R.layout.user_pwd_forgot: {
                    return UserPwdForgotBinding.bind(view, bindingComponent);
                }
                case R.layout.user_pwd_forgot2: {
                    return UserPwdForgot2Binding.bind(view, bindingComponent);
                }
                case R.layout.user_pwd_modify: {
                    return UserPwdModifyBinding.bind(view, bindingComponent);
                }
                case R.layout.user_pwd_recover: {
                    return UserPwdRecoverBinding.bind(view, bindingComponent);
                }
                case R.layout.user_register: {
                    return UserRegisterBinding.bind(view, bindingComponent);
                }
                case R.layout.user_register2: {
                    return UserRegister2Binding.bind(view, bindingComponent);
                }
                // The layout named wallet returns WalletBinding. wallet_layout, wallet_item and
                // the other wallet_ layouts below are separate ids with separate classes.
                case R.layout.wallet: {
                    return WalletBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_address_add: {
                    return WalletAddressAddBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_address_add_btn: {
                    return WalletAddressAddBtnBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_address_del_title: {
                    return WalletAddressDelTitleBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_address_item: {
                    return WalletAddressItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_address_list_edit: {
                    return WalletAddressListEditBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_asset_details: {
                    return WalletAssetDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_asset_search: {
                    return WalletAssetSearchBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_asset_set_item: {
                    return WalletAssetSetItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_backup: {
                    return WalletBackupBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_bill_brush: {
                    return WalletBillBrushBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_bill_brush_item: {
                    return WalletBillBrushItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_bill_list_item: {
                    return WalletBillListItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_bill_list_top: {
                    return WalletBillListTopBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_bom_item: {
                    return WalletBomItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_content_layout: {
                    return WalletContentLayoutBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_help_item: {
                    return WalletHelpItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_import: {
                    return WalletImportBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_item: {
                    return WalletItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_layout: {
                    return WalletLayoutBinding.bind(view, bindingComponent);
                }
                // wallet_payment and wallet_payment_new are two layouts, and a view inflated from
                // either must be passed with its own id.
                case R.layout.wallet_payment: {
                    return WalletPaymentBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_payment_new: {
                    return WalletPaymentNewBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_receipt: {
                    return WalletReceiptBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_receipt_set_amount: {
                    return WalletReceiptSetAmountBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_payment_details: {
                    return WalletRecordPaymentDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_payment_item: {
                    return WalletRecordPaymentItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_receipt_details: {
                    return WalletRecordReceiptDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_receipt_item: {
                    return WalletRecordReceiptItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_tab: {
                    return WalletRecordTabBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_water_details: {
                    return WalletRecordWaterDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_record_water_item: {
                    return WalletRecordWaterItemBinding.bind(view, bindingComponent);
                }
                case R.layout.wallet_run_water: {
                    return WalletRunWaterBinding.bind(view, bindingComponent);
                }
                // web_layout is the last case, and its constant is distinct from app_web_layout's
                // earlier one.
                case R.layout.web_layout: {
                    return WebLayoutBinding.bind(view, bindingComponent);
                }
        }
		// Reached only when no case matched, for example for id 0, for an id from another app
		// resource type, or for a layout without a binding. Callers must check for null, because
		// no exception signals the miss.
		return null;
	}

	/**
	 * Overload that takes several root views at once. It reads none of its arguments and returns
	 * null for every call, so none of the layouts listed above can be bound through it.
	 */
	ViewDataBinding getDataBinder(
			android.databinding.DataBindingComponent bindingComponent, View[] views,
			int layoutId) {
		return null;
	}

	/**
	 * Converts a view tag to a layout id with a hash-then-compare switch. tag.hashCode() picks a
	 * case, and equals then confirms the full text, because different strings can share a hash.
	 * The result is 0 for a null tag, for a hash with no case, and for a tag whose hash matches a
	 * case but whose text differs. Example: "layout/user_info_0" gives R.layout.user_info, while
	 * "layout/user_info_1" or "user_info_0" gives 0.
	 */
	int getLayoutId(String tag) {
		// Checked first because calling hashCode on null would throw NullPointerException. A null
		// tag comes back as 0, the same as an unknown tag, so callers cannot tell the two cases
		// apart.
		if (tag == null) {
			return 0;
		}
		// String.hashCode is defined by the Java platform as a fixed function of the characters
		// using int arithmetic that wraps on overflow. That is why equal text gives the same value
		// on every JVM, which lets the labels below be written as constants, and why roughly half
		// of them are negative.
		final int code = tag.hashCode();
		// Control only enters a case whose label equals tag.hashCode(). Each label therefore has
		// to be the hash of the string tested inside its case, or that layout can never be found.
		// If a new tag's hash equals an existing label, add a second equals test inside that case,
		// because Java rejects duplicate case labels.
		switch(code) {
            // Labels appear in ascending numeric order, from the most negative here to the largest
            // positive at the end. Their order in the source does not change which case runs.
            case -2143204912: {
                // equals compares the whole text, so "layout/activity_assistant_0", which shares
                // this prefix, cannot match here; it has its own case.
                if(tag.equals("layout/activity_assistant2_0")) {
                    return R.layout.activity_assistant2;
                }
                // break leaves the switch without returning. A tag that only shares this hash
                // therefore reaches the final return 0 instead of running into the next case's
                // check.
                break;
            }
            case -2143047235: {
                if(tag.equals("layout/app_address_even_more_0")) {
                    return R.layout.app_address_even_more;
                }
                break;
            }
            case -2137878767: {
                if(tag.equals("layout/item_invitation_0")) {
                    return R.layout.item_invitation;
                }
                break;
            }
            case -2067244658: {
                if(tag.equals("layout/family_action_edit_0")) {
                    return R.layout.family_action_edit;
                }
                break;
            }
            case -2016591566: {
                if(tag.equals("layout/family_action_calendar_item_0")) {
                    return R.layout.family_action_calendar_item;
                }
                break;
            }
            case -2016149282: {
                if(tag.equals("layout/hakka_genealogy_item_0")) {
                    return R.layout.hakka_genealogy_item;
                }
                break;
            }
            case -1996472248: {
                if(tag.equals("layout/item_citiao_dialog_0")) {
                    return R.layout.item_citiao_dialog;
                }
                break;
            }
            case -1992235095: {
                if(tag.equals("layout/wallet_asset_search_0")) {
                    return R.layout.wallet_asset_search;
                }
                break;
            }
            case -1954174556: {
                if(tag.equals("layout/app_nested_title_0")) {
                    return R.layout.app_nested_title;
                }
                break;
            }
            case -1938077609: {
                if(tag.equals("layout/family_action_item_0")) {
                    return R.layout.family_action_item;
                }
                break;
            }
            case -1934637473: {
                if(tag.equals("layout/wallet_record_receipt_details_0")) {
                    return R.layout.wallet_record_receipt_details;
                }
                break;
            }
            case -1924337664: {
                if(tag.equals("layout/success_tip_layout_0")) {
                    return R.layout.success_tip_layout;
                }
                break;
            }
            case -1898089175: {
                if(tag.equals("layout/user_login_pwd_0")) {
                    return R.layout.user_login_pwd;
                }
                break;
            }
            case -1876585801: {
                if(tag.equals("layout/wallet_import_0")) {
                    return R.layout.wallet_import;
                }
                break;
            }
            case -1867151637: {
                if(tag.equals("layout/dialog_wallet_qrfk_0")) {
                    return R.layout.dialog_wallet_qrfk;
                }
                break;
            }
            // The tag for the layout literally named application is "layout/application_0". It is
            // matched like any other and gives R.layout.application.
            case -1829295396: {
                if(tag.equals("layout/application_0")) {
                    return R.layout.application;
                }
                break;
            }
            case -1827159798: {
                if(tag.equals("layout/wallet_record_payment_item_0")) {
                    return R.layout.wallet_record_payment_item;
                }
                break;
            }
            // Library layouts such as dialog_upload are found through the same tag form as app
            // layouts. The tag carries only the resource file name, not the package that holds its
            // binding class.
            case -1815911004: {
                if(tag.equals("layout/dialog_upload_0")) {
                    return R.layout.dialog_upload;
                }
                break;
            }
            case -1799790132: {
                if(tag.equals("layout/home_main_content_layout_0")) {
                    return R.layout.home_main_content_layout;
                }
                break;
            }
            case -1798874440: {
                if(tag.equals("layout/activity_training_text_0")) {
                    return R.layout.activity_training_text;
                }
                break;
            }
            case -1797271510: {
                if(tag.equals("layout/app_guide_0")) {
                    return R.layout.app_guide;
                }
                break;
            }
            case -1789897205: {
                if(tag.equals("layout/prize_dialog_0")) {
                    return R.layout.prize_dialog;
                }
                break;
            }
            case -1766193005: {
                if(tag.equals("layout/fragment_wallet_assets_details_0")) {
                    return R.layout.fragment_wallet_assets_details;
                }
                break;
            }
            case -1745617968: {
                if(tag.equals("layout/activity_family_album_0")) {
                    return R.layout.activity_family_album;
                }
                break;
            }
            // "layout/atlas2_0" and "layout/atlas_0" differ by one character, which gives
            // different hashes and so separate cases. Each returns its own id.
            case -1737979843: {
                if(tag.equals("layout/atlas2_0")) {
                    return R.layout.atlas2;
                }
                break;
            }
            // Only the exact text "layout/wallet_0" matches. Tags for wallet_layout, wallet_item
            // and the other wallet_ layouts have their own cases.
            case -1723753809: {
                if(tag.equals("layout/wallet_0")) {
                    return R.layout.wallet;
                }
                break;
            }
            case -1718630505: {
                if(tag.equals("layout/atlas_0")) {
                    return R.layout.atlas;
                }
                break;
            }
            case -1711234140: {
                if(tag.equals("layout/image_browse_0")) {
                    return R.layout.image_browse;
                }
                break;
            }
            case -1709900767: {
                if(tag.equals("layout/mine_site_letter_search_0")) {
                    return R.layout.mine_site_letter_search;
                }
                break;
            }
            case -1701551290: {
                if(tag.equals("layout/item_activies_more_0")) {
                    return R.layout.item_activies_more;
                }
                break;
            }
            case -1701477921: {
                if(tag.equals("layout/bill_sk_details_0")) {
                    return R.layout.bill_sk_details;
                }
                break;
            }
            case -1693146260: {
                if(tag.equals("layout/app_language_0")) {
                    return R.layout.app_language;
                }
                break;
            }
            case -1691953020: {
                if(tag.equals("layout/app_swipe_refresh_0")) {
                    return R.layout.app_swipe_refresh;
                }
                break;
            }
            case -1661063991: {
                if(tag.equals("layout/wallet_address_del_title_0")) {
                    return R.layout.wallet_address_del_title;
                }
                break;
            }
            case -1655514996: {
                if(tag.equals("layout/app_photo_select_dialog_0")) {
                    return R.layout.app_photo_select_dialog;
                }
                break;
            }
            // "layout/activity_tts_0" is not a prefix match for "layout/activity_tts_home_0". The
            // longer tag has a different hash and its own case further on.
            case -1641858759: {
                if(tag.equals("layout/activity_tts_0")) {
                    return R.layout.activity_tts;
                }
                break;
            }
            case -1606940020: {
                if(tag.equals("layout/activity_see_family_0")) {
                    return R.layout.activity_see_family;
                }
                break;
            }
            case -1602060658: {
                if(tag.equals("layout/activity_mywallet_transfer_details_0")) {
                    return R.layout.activity_mywallet_transfer_details;
                }
                break;
            }
            case -1579597604: {
                if(tag.equals("layout/activity_spectrum_search_0")) {
                    return R.layout.activity_spectrum_search;
                }
                break;
            }
            case -1576633496: {
                if(tag.equals("layout/atlas_invite_member_0")) {
                    return R.layout.atlas_invite_member;
                }
                break;
            }
            case -1518643949: {
                if(tag.equals("layout/wallet_run_water_0")) {
                    return R.layout.wallet_run_water;
                }
                break;
            }
            case -1484681988: {
                if(tag.equals("layout/app_permission_title_0")) {
                    return R.layout.app_permission_title;
                }
                break;
            }
            case -1471823788: {
                if(tag.equals("layout/wallet_bill_brush_0")) {
                    return R.layout.wallet_bill_brush;
                }
                break;
            }
            case -1444493588: {
                if(tag.equals("layout/test_item_0")) {
                    return R.layout.test_item;
                }
                break;
            }
            case -1431733400: {
                if(tag.equals("layout/wallet_receipt_0")) {
                    return R.layout.wallet_receipt;
                }
                break;
            }
            case -1430754655: {
                if(tag.equals("layout/activity_training_assistan_0")) {
                    return R.layout.activity_training_assistan;
                }
                break;
            }
            case -1421648160: {
                if(tag.equals("layout/activity_update_family_0")) {
                    return R.layout.activity_update_family;
                }
                break;
            }
            case -1419713885: {
                if(tag.equals("layout/map_layout_0")) {
                    return R.layout.map_layout;
                }
                break;
            }
            case -1391662560: {
                if(tag.equals("layout/setting_font_item_0")) {
                    return R.layout.setting_font_item;
                }
                break;
            }
            // user_register2's tag is checked here, while user_register's tag has a separate case
            // with a different label; the trailing digit changes the hash.
            case -1391320143: {
                if(tag.equals("layout/user_register2_0")) {
                    return R.layout.user_register2;
                }
                break;
            }
            case -1384658916: {
                if(tag.equals("layout/album_new_0")) {
                    return R.layout.album_new;
                }
                break;
            }
            case -1366038048: {
                if(tag.equals("layout/setting_help_feedback_0")) {
                    return R.layout.setting_help_feedback;
                }
                break;
            }
            // "layout/user_info_0" returns R.layout.user_info. "layout/user_info_modify_0" goes to
            // its own case and returns R.layout.user_info_modify.
            case -1359270802: {
                if(tag.equals("layout/user_info_0")) {
                    return R.layout.user_info;
                }
                break;
            }
            case -1319064889: {
                if(tag.equals("layout/album_upload_0")) {
                    return R.layout.album_upload;
                }
                break;
            }
            case -1318832832: {
                if(tag.equals("layout/item_hakka_list_entry_0")) {
                    return R.layout.item_hakka_list_entry;
                }
                break;
            }
            case -1293257757: {
                if(tag.equals("layout/wallet_address_add_btn_0")) {
                    return R.layout.wallet_address_add_btn;
                }
                break;
            }
            case -1255209908: {
                if(tag.equals("layout/hakka_home_0")) {
                    return R.layout.hakka_home;
                }
                break;
            }
            case -1227143059: {
                if(tag.equals("layout/activity_book_spectrum_0")) {
                    return R.layout.activity_book_spectrum;
                }
                break;
            }
            case -1198688164: {
                if(tag.equals("layout/wallet_bill_list_top_0")) {
                    return R.layout.wallet_bill_list_top;
                }
                break;
            }
            case -1185253128: {
                if(tag.equals("layout/user_authentication_0")) {
                    return R.layout.user_authentication;
                }
                break;
            }
            case -1172028264: {
                if(tag.equals("layout/wallet_record_receipt_item_0")) {
                    return R.layout.wallet_record_receipt_item;
                }
                break;
            }
            case -1145647171: {
                if(tag.equals("layout/activity_spectrum_update_0")) {
                    return R.layout.activity_spectrum_update;
                }
                break;
            }
            case -1125103962: {
                if(tag.equals("layout/hakka_main_0")) {
                    return R.layout.hakka_main;
                }
                break;
            }
            case -1124456362: {
                if(tag.equals("layout/atlas_tip_dialog_0")) {
                    return R.layout.atlas_tip_dialog;
                }
                break;
            }
            case -1104966235: {
                if(tag.equals("layout/family_action_sign_in_0")) {
                    return R.layout.family_action_sign_in;
                }
                break;
            }
            case -1086046429: {
                if(tag.equals("layout/wallet_asset_details_0")) {
                    return R.layout.wallet_asset_details;
                }
                break;
            }
            // activity_spectrum, activity_spectrum_search and activity_spectrum_update each need
            // their exact tag. A tag with a different suffix number, such as
            // "layout/activity_spectrum_1", returns 0.
            case -1078934515: {
                if(tag.equals("layout/activity_spectrum_0")) {
                    return R.layout.activity_spectrum;
                }
                break;
            }
            case -1053720432: {
                if(tag.equals("layout/wallet_address_item_0")) {
                    return R.layout.wallet_address_item;
                }
                break;
            }
            case -1047568148: {
                if(tag.equals("layout/activity_questionnaire_investigation_0")) {
                    return R.layout.activity_questionnaire_investigation;
                }
                break;
            }
            case -1044974583: {
                if(tag.equals("layout/hakka_word_bar_item_0")) {
                    return R.layout.hakka_word_bar_item;
                }
                break;
            }
            case -1039228250: {
                if(tag.equals("layout/hakka_activies_details_person_item_0")) {
                    return R.layout.hakka_activies_details_person_item;
                }
                break;
            }
            case -970038814: {
                if(tag.equals("layout/hakka_home_top_0")) {
                    return R.layout.hakka_home_top;
                }
                break;
            }
            case -956242456: {
                if(tag.equals("layout/atlas_high_item_0")) {
                    return R.layout.atlas_high_item;
                }
                break;
            }
            case -942062642: {
                if(tag.equals("layout/hakka_home_search_edit_0")) {
                    return R.layout.hakka_home_search_edit;
                }
                break;
            }
            case -923616853: {
                if(tag.equals("layout/mine_site_letter_details_0")) {
                    return R.layout.mine_site_letter_details;
                }
                break;
            }
            case -891911506: {
                if(tag.equals("layout/lucky_bag_main_layout_0")) {
                    return R.layout.lucky_bag_main_layout;
                }
                break;
            }
            case -887404185: {
                if(tag.equals("layout/activity_tts_home_0")) {
                    return R.layout.activity_tts_home;
                }
                break;
            }
            case -873141242: {
                if(tag.equals("layout/wallet_address_add_0")) {
                    return R.layout.wallet_address_add;
                }
                break;
            }
            case -824043760: {
                if(tag.equals("layout/atlas_add_dialog_0")) {
                    return R.layout.atlas_add_dialog;
                }
                break;
            }
            case -815463861: {
                if(tag.equals("layout/activity_apply_divorce_0")) {
                    return R.layout.activity_apply_divorce;
                }
                break;
            }
            // Matching is case-sensitive in both hashCode and equals. "LAYOUT/account_security_0"
            // or "layout/Account_security_0" therefore falls through to 0.
            case -800681144: {
                if(tag.equals("layout/account_security_0")) {
                    return R.layout.account_security;
                }
                break;
            }
            case -790435865: {
                if(tag.equals("layout/mine_message_tab_0")) {
                    return R.layout.mine_message_tab;
                }
                break;
            }
            case -778351693: {
                if(tag.equals("layout/hakka_genealogy_search_0")) {
                    return R.layout.hakka_genealogy_search;
                }
                break;
            }
            case -776843615: {
                if(tag.equals("layout/popup_tips_0")) {
                    return R.layout.popup_tips;
                }
                break;
            }
            case -765414136: {
                if(tag.equals("layout/mine_leave_reply_item_0")) {
                    return R.layout.mine_leave_reply_item;
                }
                break;
            }
            case -720827317: {
                if(tag.equals("layout/app_edit_dialog_0")) {
                    return R.layout.app_edit_dialog;
                }
                break;
            }
            case -712480962: {
                if(tag.equals("layout/atlas_high_recy_0")) {
                    return R.layout.atlas_high_recy;
                }
                break;
            }
            case -691780871: {
                if(tag.equals("layout/activity_hakka_create_wordbar_0")) {
                    return R.layout.activity_hakka_create_wordbar;
                }
                break;
            }
            case -685130671: {
                if(tag.equals("layout/activity_wallet_fk_0")) {
                    return R.layout.activity_wallet_fk;
                }
                break;
            }
            case -680827850: {
                if(tag.equals("layout/album_details_item_0")) {
                    return R.layout.album_details_item;
                }
                break;
            }
            case -647987471: {
                if(tag.equals("layout/user_email_modify_code_0")) {
                    return R.layout.user_email_modify_code;
                }
                break;
            }
            case -623134405: {
                if(tag.equals("layout/activity_skill_detail_0")) {
                    return R.layout.activity_skill_detail;
                }
                break;
            }
            case -618415346: {
                if(tag.equals("layout/wallet_receipt_set_amount_0")) {
                    return R.layout.wallet_receipt_set_amount;
                }
                break;
            }
            case -614631566: {
                if(tag.equals("layout/hakka_join_dialog_0")) {
                    return R.layout.hakka_join_dialog;
                }
                break;
            }
            case -599069277: {
                if(tag.equals("layout/user_register_0")) {
                    return R.layout.user_register;
                }
                break;
            }
            case -585349190: {
                if(tag.equals("layout/setting_login_selector_0")) {
                    return R.layout.setting_login_selector;
                }
                break;
            }
            case -583960616: {
                if(tag.equals("layout/hakka_activies_create_0")) {
                    return R.layout.hakka_activies_create;
                }
                break;
            }
            case -520814484: {
                if(tag.equals("layout/dialog_citiao_0")) {
                    return R.layout.dialog_citiao;
                }
                break;
            }
            case -515153489: {
                if(tag.equals("layout/setting_layout_0")) {
                    return R.layout.setting_layout;
                }
                break;
            }
            case -500961413: {
                if(tag.equals("layout/app_splash_0")) {
                    return R.layout.app_splash;
                }
                break;
            }
            case -484130537: {
                if(tag.equals("layout/user_authentication_info_0")) {
                    return R.layout.user_authentication_info;
                }
                break;
            }
            case -481875607: {
                if(tag.equals("layout/activity_default_pattern_setting_0")) {
                    return R.layout.activity_default_pattern_setting;
                }
                break;
            }
            case -441030308: {
                if(tag.equals("layout/success_layout_0")) {
                    return R.layout.success_layout;
                }
                break;
            }
            case -317047960: {
                if(tag.equals("layout/hakka_home_item_0")) {
                    return R.layout.hakka_home_item;
                }
                break;
            }
            case -304041207: {
                if(tag.equals("layout/hakka_web_0")) {
                    return R.layout.hakka_web;
                }
                break;
            }
            case -289128642: {
                if(tag.equals("layout/wallet_record_water_details_0")) {
                    return R.layout.wallet_record_water_details;
                }
                break;
            }
            case -282090328: {
                if(tag.equals("layout/user_fund_pwd_set_code_0")) {
                    return R.layout.user_fund_pwd_set_code;
                }
                break;
            }
            case -270535765: {
                if(tag.equals("layout/web_layout_0")) {
                    return R.layout.web_layout;
                }
                break;
            }
            // The dialog_wallet_fk, _sk, _sx and _zz labels lie close together, because these tags
            // differ only in characters near the end. A change there moves the hash by a small
            // multiple of a power of 31.
            case -261495222: {
                if(tag.equals("layout/dialog_wallet_fk_0")) {
                    return R.layout.dialog_wallet_fk;
                }
                break;
            }
            // Worked example: replacing 'f' (102) with 's' (115) four places from the end adds 13
            // × 31³ = 13 × 29791 = 387283. -261495222 + 387283 = -261107939, which is this label.
            case -261107939: {
                if(tag.equals("layout/dialog_wallet_sk_0")) {
                    return R.layout.dialog_wallet_sk;
                }
                break;
            }
            // Likewise, replacing 'k' (107) with 'x' (120) three places from the end adds 13 × 31²
            // = 12493. -261107939 + 12493 = -261095446, this label.
            case -261095446: {
                if(tag.equals("layout/dialog_wallet_sx_0")) {
                    return R.layout.dialog_wallet_sx;
                }
                break;
            }
            case -260884987: {
                if(tag.equals("layout/dialog_wallet_zz_0")) {
                    return R.layout.dialog_wallet_zz;
                }
                break;
            }
            case -259083025: {
                if(tag.equals("layout/activity_add_spouse_0")) {
                    return R.layout.activity_add_spouse;
                }
                break;
            }
            case -237283447: {
                if(tag.equals("layout/baike_title_0")) {
                    return R.layout.baike_title;
                }
                break;
            }
            case -233898669: {
                if(tag.equals("layout/mine_leave_item_0")) {
                    return R.layout.mine_leave_item;
                }
                break;
            }
            case -219693325: {
                if(tag.equals("layout/activity_add_new_member_0")) {
                    return R.layout.activity_add_new_member;
                }
                break;
            }
            // The tag carries the resource name as it stands, ativity included. Any rename has to
            // be mirrored in this string and in the R constant.
            case -213511561: {
                if(tag.equals("layout/ativity_help_list_0")) {
                    return R.layout.ativity_help_list;
                }
                break;
            }
            case -209989794: {
                if(tag.equals("layout/map_selector_address_layout_0")) {
                    return R.layout.map_selector_address_layout;
                }
                break;
            }
            case -207681628: {
                if(tag.equals("layout/activity_assistant_0")) {
                    return R.layout.activity_assistant;
                }
                break;
            }
            case -184158023: {
                if(tag.equals("layout/wallet_record_tab_0")) {
                    return R.layout.wallet_record_tab;
                }
                break;
            }
            case -161992603: {
                if(tag.equals("layout/hakka_activies_0")) {
                    return R.layout.hakka_activies;
                }
                break;
            }
            case -104567655: {
                if(tag.equals("layout/album_item_0")) {
                    return R.layout.album_item;
                }
                break;
            }
            case -78559951: {
                if(tag.equals("layout/activity_my_entry_tab_0")) {
                    return R.layout.activity_my_entry_tab;
                }
                break;
            }
            // "layout/app_main_system_0" and "layout/app_main_0" are separate cases; neither tag
            // matches the other's equals check.
            case -66289501: {
                if(tag.equals("layout/app_main_system_0")) {
                    return R.layout.app_main_system;
                }
                break;
            }
            case -65801997: {
                if(tag.equals("layout/lucky_bag_pay_tips_0")) {
                    return R.layout.lucky_bag_pay_tips;
                }
                break;
            }
            case -51039115: {
                if(tag.equals("layout/lucky_bag_pay_type_0")) {
                    return R.layout.lucky_bag_pay_type;
                }
                break;
            }
            case -43209971: {
                if(tag.equals("layout/app_main_0")) {
                    return R.layout.app_main;
                }
                break;
            }
            case -35362355: {
                if(tag.equals("layout/album_upload_item_0")) {
                    return R.layout.album_upload_item;
                }
                break;
            }
            case -34202422: {
                if(tag.equals("layout/activity_fk_mywallet_transfer_details_0")) {
                    return R.layout.activity_fk_mywallet_transfer_details;
                }
                break;
            }
            case -27980656: {
                if(tag.equals("layout/activity_fingerprint_distinguish_0")) {
                    return R.layout.activity_fingerprint_distinguish;
                }
                break;
            }
            // Last of the negative labels. The next case's label, 2810319, is the first positive
            // one, and the sign change has no effect on matching.
            case -10225884: {
                if(tag.equals("layout/user_pwd_recover_0")) {
                    return R.layout.user_pwd_recover;
                }
                break;
            }
            case 2810319: {
                if(tag.equals("layout/hakka_home_type_0")) {
                    return R.layout.hakka_home_type;
                }
                break;
            }
            case 31047146: {
                if(tag.equals("layout/dialog_list_layout_0")) {
                    return R.layout.dialog_list_layout;
                }
                break;
            }
            case 36919748: {
                if(tag.equals("layout/wallet_bom_item_0")) {
                    return R.layout.wallet_bom_item;
                }
                break;
            }
            case 45879554: {
                if(tag.equals("layout/wallet_content_layout_0")) {
                    return R.layout.wallet_content_layout;
                }
                break;
            }
            case 52854382: {
                if(tag.equals("layout/activity_setting_nick_0")) {
                    return R.layout.activity_setting_nick;
                }
                break;
            }
            case 57133516: {
                if(tag.equals("layout/atlas_high_0")) {
                    return R.layout.atlas_high;
                }
                break;
            }
            case 59173090: {
                if(tag.equals("layout/activity_face_check_0")) {
                    return R.layout.activity_face_check;
                }
                break;
            }
            case 104483473: {
                if(tag.equals("layout/hele_about_layout_0")) {
                    return R.layout.hele_about_layout;
                }
                break;
            }
            case 112907229: {
                if(tag.equals("layout/activity_sk_mywallet_transfer_details_0")) {
                    return R.layout.activity_sk_mywallet_transfer_details;
                }
                break;
            }
            case 128869920: {
                if(tag.equals("layout/app_nested_layout_0")) {
                    return R.layout.app_nested_layout;
                }
                break;
            }
            case 132810843: {
                if(tag.equals("layout/directory_item_0")) {
                    return R.layout.directory_item;
                }
                break;
            }
            case 141421112: {
                if(tag.equals("layout/app_save_dialog_0")) {
                    return R.layout.app_save_dialog;
                }
                break;
            }
            case 145536576: {
                if(tag.equals("layout/family_action_details_0")) {
                    return R.layout.family_action_details;
                }
                break;
            }
            case 152676572: {
                if(tag.equals("layout/activity_hongmen_0")) {
                    return R.layout.activity_hongmen;
                }
                break;
            }
            case 200051352: {
                if(tag.equals("layout/pedigree_cover_edit_0")) {
                    return R.layout.pedigree_cover_edit;
                }
                break;
            }
            case 232860863: {
                if(tag.equals("layout/lucky_bag_dialog_layout_0")) {
                    return R.layout.lucky_bag_dialog_layout;
                }
                break;
            }
            case 254275884: {
                if(tag.equals("layout/refresh_view_layout_0")) {
                    return R.layout.refresh_view_layout;
                }
                break;
            }
            case 271542481: {
                if(tag.equals("layout/wallet_asset_set_item_0")) {
                    return R.layout.wallet_asset_set_item;
                }
                break;
            }
            case 275291691: {
                if(tag.equals("layout/user_phone_modify_0")) {
                    return R.layout.user_phone_modify;
                }
                break;
            }
            case 311819304: {
                if(tag.equals("layout/courtesy_tips_layout_0")) {
                    return R.layout.courtesy_tips_layout;
                }
                break;
            }
            case 316923046: {
                if(tag.equals("layout/activity_selector_zupu_0")) {
                    return R.layout.activity_selector_zupu;
                }
                break;
            }
            case 321264349: {
                if(tag.equals("layout/app_tips_dialog_0")) {
                    return R.layout.app_tips_dialog;
                }
                break;
            }
            case 323538362: {
                if(tag.equals("layout/activity_recorder_0")) {
                    return R.layout.activity_recorder;
                }
                break;
            }
            case 352366312: {
                if(tag.equals("layout/item_participate_0")) {
                    return R.layout.item_participate;
                }
                break;
            }
            case 375161887: {
                if(tag.equals("layout/item_be_invitation_0")) {
                    return R.layout.item_be_invitation;
                }
                break;
            }
            case 401485775: {
                if(tag.equals("layout/family_calendar_item_0")) {
                    return R.layout.family_calendar_item;
                }
                break;
            }
            case 402822164: {
                if(tag.equals("layout/activity_fingerprint_login_0")) {
                    return R.layout.activity_fingerprint_login;
                }
                break;
            }
            case 408390890: {
                if(tag.equals("layout/pedigree_document_edit_0")) {
                    return R.layout.pedigree_document_edit;
                }
                break;
            }
            case 425200308: {
                if(tag.equals("layout/activity_training_create_type_0")) {
                    return R.layout.activity_training_create_type;
                }
                break;
            }
            case 442427761: {
                if(tag.equals("layout/user_business_card_0")) {
                    return R.layout.user_business_card;
                }
                break;
            }
            case 458772704: {
                if(tag.equals("layout/item_search_0")) {
                    return R.layout.item_search;
                }
                break;
            }
            case 479271562: {
                if(tag.equals("layout/home_atlas_layout_0")) {
                    return R.layout.home_atlas_layout;
                }
                break;
            }
            case 493960838: {
                if(tag.equals("layout/activity_hakka_update_wordbar_0")) {
                    return R.layout.activity_hakka_update_wordbar;
                }
                break;
            }
            // dialog_wallet_sxf has its own case, separate from dialog_wallet_sx's. The extra
            // letter changes the string length, so its hash lands far from the _sx label.
            case 495983998: {
                if(tag.equals("layout/dialog_wallet_sxf_0")) {
                    return R.layout.dialog_wallet_sxf;
                }
                break;
            }
            case 500615739: {
                if(tag.equals("layout/app_empty_0")) {
                    return R.layout.app_empty;
                }
                break;
            }
            case 505446318: {
                if(tag.equals("layout/activity_face_reg_0")) {
                    return R.layout.activity_face_reg;
                }
                break;
            }
            case 523906807: {
                if(tag.equals("layout/dialog_share_wenjuan_0")) {
                    return R.layout.dialog_share_wenjuan;
                }
                break;
            }
            // "layout/mine_0" matches only the layout named mine. Tags for mine_leave_item,
            // mine_message_tab and the rest resolve through their own cases.
            case 555108809: {
                if(tag.equals("layout/mine_0")) {
                    return R.layout.mine;
                }
                break;
            }
            case 558745450: {
                if(tag.equals("layout/app_description_0")) {
                    return R.layout.app_description;
                }
                break;
            }
            case 608118002: {
                if(tag.equals("layout/directory_layout_0")) {
                    return R.layout.directory_layout;
                }
                break;
            }
            case 611546509: {
                if(tag.equals("layout/activity_add_died_no_card_0")) {
                    return R.layout.activity_add_died_no_card;
                }
                break;
            }
            // The tag ending in forgot2_0 gives R.layout.user_pwd_forgot2. The tag for
            // user_pwd_forgot has a different label near the end of this switch.
            case 645166191: {
                if(tag.equals("layout/user_pwd_forgot2_0")) {
                    return R.layout.user_pwd_forgot2;
                }
                break;
            }
            case 667713940: {
                if(tag.equals("layout/wallet_backup_0")) {
                    return R.layout.wallet_backup;
                }
                break;
            }
            case 669612424: {
                if(tag.equals("layout/fragment_spectrum_item_0")) {
                    return R.layout.fragment_spectrum_item;
                }
                break;
            }
            case 715706026: {
                if(tag.equals("layout/family_statistics_0")) {
                    return R.layout.family_statistics;
                }
                break;
            }
            case 766993465: {
                if(tag.equals("layout/pedigree_search_elder_0")) {
                    return R.layout.pedigree_search_elder;
                }
                break;
            }
            case 781692056: {
                if(tag.equals("layout/app_recycler_layout_0")) {
                    return R.layout.app_recycler_layout;
                }
                break;
            }
            case 800628904: {
                if(tag.equals("layout/hakka_activies_details_0")) {
                    return R.layout.hakka_activies_details;
                }
                break;
            }
            // app_title's binding lives in the publiclibrary package, yet its tag follows the same
            // layout/<name>_0 form and maps to this app's R constant.
            case 817188998: {
                if(tag.equals("layout/app_title_0")) {
                    return R.layout.app_title;
                }
                break;
            }
            case 832589266: {
                if(tag.equals("layout/activity_family_album_upload_0")) {
                    return R.layout.activity_family_album_upload;
                }
                break;
            }
            case 833295452: {
                if(tag.equals("layout/main_tab_item_layout_0")) {
                    return R.layout.main_tab_item_layout;
                }
                break;
            }
            case 858246291: {
                if(tag.equals("layout/fragment_spectrum_one_0")) {
                    return R.layout.fragment_spectrum_one;
                }
                break;
            }
            // fragment_spectrum_one and fragment_spectrum_tow differ in three characters, and
            // their labels end up only a few million apart. Distinct labels are all the switch
            // needs.
            case 862910985: {
                if(tag.equals("layout/fragment_spectrum_tow_0")) {
                    return R.layout.fragment_spectrum_tow;
                }
                break;
            }
            case 863909513: {
                if(tag.equals("layout/app_web_layout_0")) {
                    return R.layout.app_web_layout;
                }
                break;
            }
            case 888985923: {
                if(tag.equals("layout/user_phone_modify_code_0")) {
                    return R.layout.user_phone_modify_code;
                }
                break;
            }
            case 909217859: {
                if(tag.equals("layout/user_login_code_0")) {
                    return R.layout.user_login_code;
                }
                break;
            }
            case 911498528: {
                if(tag.equals("layout/item_country_0")) {
                    return R.layout.item_country;
                }
                break;
            }
            case 915414028: {
                if(tag.equals("layout/bill_fk_details_0")) {
                    return R.layout.bill_fk_details;
                }
                break;
            }
            case 921141172: {
                if(tag.equals("layout/activity_add_member_0")) {
                    return R.layout.activity_add_member;
                }
                break;
            }
            case 935359644: {
                if(tag.equals("layout/activity_perfect_info_0")) {
                    return R.layout.activity_perfect_info;
                }
                break;
            }
            case 949235089: {
                if(tag.equals("layout/app_reply_dialog_0")) {
                    return R.layout.app_reply_dialog;
                }
                break;
            }
            case 957020987: {
                if(tag.equals("layout/album_item_item_0")) {
                    return R.layout.album_item_item;
                }
                break;
            }
            case 969022531: {
                if(tag.equals("layout/mine_message_item_0")) {
                    return R.layout.mine_message_item;
                }
                break;
            }
            case 979486619: {
                if(tag.equals("layout/pedigree_search_elder_item_0")) {
                    return R.layout.pedigree_search_elder_item;
                }
                break;
            }
            case 987393998: {
                if(tag.equals("layout/lucky_bag_share_layout_0")) {
                    return R.layout.lucky_bag_share_layout;
                }
                break;
            }
            case 988438679: {
                if(tag.equals("layout/item_hakka_list_wordbar_0")) {
                    return R.layout.item_hakka_list_wordbar;
                }
                break;
            }
            case 1014569212: {
                if(tag.equals("layout/user_pwd_modify_0")) {
                    return R.layout.user_pwd_modify;
                }
                break;
            }
            case 1031124719: {
                if(tag.equals("layout/hakka_activies_item_0")) {
                    return R.layout.hakka_activies_item;
                }
                break;
            }
            case 1049191780: {
                if(tag.equals("layout/activity_confirm_update_0")) {
                    return R.layout.activity_confirm_update;
                }
                break;
            }
            case 1184756782: {
                if(tag.equals("layout/wallet_bill_list_item_0")) {
                    return R.layout.wallet_bill_list_item;
                }
                break;
            }
            case 1193487878: {
                if(tag.equals("layout/hakka_home_content_0")) {
                    return R.layout.hakka_home_content;
                }
                break;
            }
            case 1211396077: {
                if(tag.equals("layout/user_info_modify_0")) {
                    return R.layout.user_info_modify;
                }
                break;
            }
            case 1221265531: {
                if(tag.equals("layout/family_action_person_item_0")) {
                    return R.layout.family_action_person_item;
                }
                break;
            }
            case 1242063600: {
                if(tag.equals("layout/wallet_address_list_edit_0")) {
                    return R.layout.wallet_address_list_edit;
                }
                break;
            }
            case 1259128576: {
                if(tag.equals("layout/user_email_bind_0")) {
                    return R.layout.user_email_bind;
                }
                break;
            }
            case 1265824127: {
                if(tag.equals("layout/selector_item_0")) {
                    return R.layout.selector_item;
                }
                break;
            }
            case 1294093077: {
                if(tag.equals("layout/activity_invitation_0")) {
                    return R.layout.activity_invitation;
                }
                break;
            }
            case 1310267863: {
                if(tag.equals("layout/wallet_payment_new_0")) {
                    return R.layout.wallet_payment_new;
                }
                break;
            }
            case 1312486604: {
                if(tag.equals("layout/mine_site_letter_item_0")) {
                    return R.layout.mine_site_letter_item;
                }
                break;
            }
            case 1317167119: {
                if(tag.equals("layout/activity_mywallet_transfer_success_0")) {
                    return R.layout.activity_mywallet_transfer_success;
                }
                break;
            }
            case 1320852915: {
                if(tag.equals("layout/activity_training_map_0")) {
                    return R.layout.activity_training_map;
                }
                break;
            }
            case 1328348491: {
                if(tag.equals("layout/pedigree_member_edit_0")) {
                    return R.layout.pedigree_member_edit;
                }
                break;
            }
            case 1330193835: {
                if(tag.equals("layout/activity_training_web_0")) {
                    return R.layout.activity_training_web;
                }
                break;
            }
            case 1347916024: {
                if(tag.equals("layout/user_fund_pwd_modify_0")) {
                    return R.layout.user_fund_pwd_modify;
                }
                break;
            }
            case 1376668757: {
                if(tag.equals("layout/app_sex_dialog_0")) {
                    return R.layout.app_sex_dialog;
                }
                break;
            }
            case 1389392537: {
                if(tag.equals("layout/lucky_bag_address_layout_0")) {
                    return R.layout.lucky_bag_address_layout;
                }
                break;
            }
            case 1417659488: {
                if(tag.equals("layout/wallet_bill_brush_item_0")) {
                    return R.layout.wallet_bill_brush_item;
                }
                break;
            }
            case 1434666560: {
                if(tag.equals("layout/item_joinlist_0")) {
                    return R.layout.item_joinlist;
                }
                break;
            }
            case 1444094600: {
                if(tag.equals("layout/hele_info_layout_0")) {
                    return R.layout.hele_info_layout;
                }
                break;
            }
            // public_layout is another publiclibrary layout resolved through the same switch as
            // the app's own layouts.
            case 1447242892: {
                if(tag.equals("layout/public_layout_0")) {
                    return R.layout.public_layout;
                }
                break;
            }
            case 1461876172: {
                if(tag.equals("layout/activity_allskill_0")) {
                    return R.layout.activity_allskill;
                }
                break;
            }
            case 1501019170: {
                if(tag.equals("layout/qr_tips_0")) {
                    return R.layout.qr_tips;
                }
                break;
            }
            case 1503749781: {
                if(tag.equals("layout/activity_ttshistory_detail_0")) {
                    return R.layout.activity_ttshistory_detail;
                }
                break;
            }
            case 1521562431: {
                if(tag.equals("layout/home_fun_item_0")) {
                    return R.layout.home_fun_item;
                }
                break;
            }
            case 1549487356: {
                if(tag.equals("layout/wallet_layout_0")) {
                    return R.layout.wallet_layout;
                }
                break;
            }
            case 1557136327: {
                if(tag.equals("layout/dialog_spectrum_add_txt_0")) {
                    return R.layout.dialog_spectrum_add_txt;
                }
                break;
            }
            case 1579755278: {
                if(tag.equals("layout/lucky_bag_setting_0")) {
                    return R.layout.lucky_bag_setting;
                }
                break;
            }
            case 1581491133: {
                if(tag.equals("layout/user_email_modify_0")) {
                    return R.layout.user_email_modify;
                }
                break;
            }
            case 1587898413: {
                if(tag.equals("layout/album_local_item_0")) {
                    return R.layout.album_local_item;
                }
                break;
            }
            case 1628718589: {
                if(tag.equals("layout/cache_layout_0")) {
                    return R.layout.cache_layout;
                }
                break;
            }
            case 1636009894: {
                if(tag.equals("layout/user_fund_pwd_set_0")) {
                    return R.layout.user_fund_pwd_set;
                }
                break;
            }
            case 1638043673: {
                if(tag.equals("layout/wallet_record_water_item_0")) {
                    return R.layout.wallet_record_water_item;
                }
                break;
            }
            case 1656746276: {
                if(tag.equals("layout/hakka_activies_dialog_0")) {
                    return R.layout.hakka_activies_dialog;
                }
                break;
            }
            case 1668193453: {
                if(tag.equals("layout/wallet_record_payment_details_0")) {
                    return R.layout.wallet_record_payment_details;
                }
                break;
            }
            case 1680157413: {
                if(tag.equals("layout/wallet_item_0")) {
                    return R.layout.wallet_item;
                }
                break;
            }
            case 1680738370: {
                if(tag.equals("layout/family_action_calendar_0")) {
                    return R.layout.family_action_calendar;
                }
                break;
            }
            case 1701939329: {
                if(tag.equals("layout/wallet_help_item_0")) {
                    return R.layout.wallet_help_item;
                }
                break;
            }
            case 1712126574: {
                if(tag.equals("layout/activity_add_own_0")) {
                    return R.layout.activity_add_own;
                }
                break;
            }
            case 1736391843: {
                if(tag.equals("layout/activity_default_pattern_checking_0")) {
                    return R.layout.activity_default_pattern_checking;
                }
                break;
            }
            case 1768747696: {
                if(tag.equals("layout/home_culture_item_0")) {
                    return R.layout.home_culture_item;
                }
                break;
            }
            case 1769578443: {
                if(tag.equals("layout/atlas_b_invite_member_0")) {
                    return R.layout.atlas_b_invite_member;
                }
                break;
            }
            // "layout/atlas_high2_0" and "layout/atlas_high_0" have labels far apart and each
            // returns its own id.
            case 1771097256: {
                if(tag.equals("layout/atlas_high2_0")) {
                    return R.layout.atlas_high2;
                }
                break;
            }
            case 1773564417: {
                if(tag.equals("layout/address_delete_tip_dialog_0")) {
                    return R.layout.address_delete_tip_dialog;
                }
                break;
            }
            case 1946522121: {
                if(tag.equals("layout/activity_card_disting_0")) {
                    return R.layout.activity_card_disting;
                }
                break;
            }
            case 1985230534: {
                if(tag.equals("layout/app_guide_image_0")) {
                    return R.layout.app_guide_image;
                }
                break;
            }
            // This label and the next, 2007456096 for activity_relational_calculator, are close
            // even though the names are unrelated. Nearby hashes imply nothing about the layouts;
            // only exact label equality selects a case.
            case 2007406283: {
                if(tag.equals("layout/item_spectrum_item_0")) {
                    return R.layout.item_spectrum_item;
                }
                break;
            }
            case 2007456096: {
                if(tag.equals("layout/activity_relational_calculator_0")) {
                    return R.layout.activity_relational_calculator;
                }
                break;
            }
            case 2077392822: {
                if(tag.equals("layout/wallet_payment_0")) {
                    return R.layout.wallet_payment;
                }
                break;
            }
            case 2083735902: {
                if(tag.equals("layout/dialog_share_0")) {
                    return R.layout.dialog_share;
                }
                break;
            }
            case 2093881453: {
                if(tag.equals("layout/item_training_list_0")) {
                    return R.layout.item_training_list;
                }
                break;
            }
            case 2094955974: {
                if(tag.equals("layout/activity_wallet_setting_0")) {
                    return R.layout.activity_wallet_setting;
                }
                break;
            }
            case 2099023141: {
                if(tag.equals("layout/user_pwd_forgot_0")) {
                    return R.layout.user_pwd_forgot;
                }
                break;
            }
            case 2106438039: {
                if(tag.equals("layout/dialog_wallet_fkfs_0")) {
                    return R.layout.dialog_wallet_fkfs;
                }
                break;
            }
            case 2106627433: {
                if(tag.equals("layout/activity_activies_look_map_0")) {
                    return R.layout.activity_activies_look_map;
                }
                break;
            }
            case 2107801692: {
                if(tag.equals("layout/activity_mywallet_transfer_accounts_0")) {
                    return R.layout.activity_mywallet_transfer_accounts;
                }
                break;
            }
            // Largest label in the switch. A tag with an even larger hash, or any hash without a
            // case, goes to the final return 0.
            case 2125662150: {
                if(tag.equals("layout/home_main_layout_0")) {
                    return R.layout.home_main_layout;
                }
                break;
            }
		}
		// Shared fallback for a hash with no case and for a case whose equals check failed.
		// Because 0 is never a valid resource id, it means "not found", and passing it to
		// getDataBinder selects no case there and yields null.
		return 0;
	}

	/**
	 * Maps an id to a name by indexing sKeys. The array holds only "_all", so id 0 gives "_all"
	 * and any other id, such as 1 or -1, gives null.
	 */
	String convertBrIdToString(int id) {
		// Both bounds are tested before indexing, so a negative or too-large id returns null
		// instead of throwing ArrayIndexOutOfBoundsException. With a length of 1, the test passes
		// only for id 0.
		if (id < 0 || id >= InnerBrLookup.sKeys.length) {
		    return null;
		}
		// The stored String is returned directly. Strings are immutable, so the caller cannot
		// change the table's text through the returned value.
		return InnerBrLookup.sKeys[id];
	}

    /**
     * Holder class for the key table. Java initialises a class when one of its non-constant static
     * fields is first read, so sKeys is built the first time convertBrIdToString reads its length,
     * and not when the mapper is created.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position in the array is the id convertBrIdToString accepts, so "_all" is at
         * 0. New names must be appended in id order, because moving an existing entry would change
         * what earlier ids return.
         */
        static String[] sKeys = new String[] {
            "_all"};
    }
}
