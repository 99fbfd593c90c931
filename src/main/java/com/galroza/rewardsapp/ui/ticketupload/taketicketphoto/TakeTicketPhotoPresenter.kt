package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.util.Log

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository
import com.galroza.rewardsapp.network.repositories.discregistration.TicketsQuantityExceededException
import com.galroza.rewardsapp.network.repositories.discregistration.TicketsQuantityOverflowException
import com.galroza.rewardsapp.preferences.user.AppPreferences
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.util.ArrayDeque

import javax.inject.Inject

import moxy.InjectViewState

private const val LOG_TAG = "TakeTicketPhtPresenter"

@InjectViewState
class TakeTicketPhotoPresenter(private val movie: MovieTicketUIModel, private val ticketsQuantity: Int)
    : BasePresenter<TakeTicketPhotoView>() {
    @Inject lateinit var registrationRep: RegistrationRepository
    @Inject lateinit var resourcesModel: ResourcesModel
    @Inject lateinit var appPrefs: AppPreferences

    var cameraRotation = 0

    private val images = ArrayDeque<File>()
    private var ticketsUploadError: Throwable? = null

    init {
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.apply {
            updateSubmissionButtonText(getSubmissionButtonText())
            bindMovie(movie, ticketsQuantity)
        }
    }

    fun isAddPhotoButtonEnabled(): Boolean {
        return images.size < ticketsQuantity
    }

    fun shouldShowTooltips(): Boolean {
        return !appPrefs.isTakeTicketPhotoTooltipsShowed()
    }

    fun onTooltipsShowed() {
        appPrefs.takeTicketPhotoTooltipsShowed()
    }

    /**
     * Photos beyond ticketsQuantity are dropped silently, so the deque never holds more than
     * ticketsQuantity files.
     */
    fun savePhoto(data: ByteArray) {
        if (images.size < ticketsQuantity) {
            val file = savePhotoOnDevice(data)
            // New photos go to the head, so the tail holds the oldest one.
            images.addFirst(file)
        }
    }

    /**
     * Обрабатывает закрытие диалога ошибки: в зависимости от сохранённой ошибки
     * открывает список билетов либо выбор количества билетов
     */
    fun onErrorDialogDismiss() {
        // Only the two quota exceptions are ever stored here. For any other error, or none,
        // dismissing the dialog does nothing.
        when (ticketsUploadError) {
            is TicketsQuantityExceededException -> viewState.showTicketsListActivity()
            is TicketsQuantityOverflowException -> viewState.showTicketsQuantityActivity()
        }
    }

    /**
     * Метод обрабатывает событие по нажатию на кнопку отправить / далее
     * В зависимости от количества билетов выбирает одно из двух
     * действий: запустить окно с диалогом подтверждения либо загрузить изображения
     * на сервер
     */
    fun onSubmitButtonClick() {
        // A single ticket skips the confirmation dialog and uploads at once.
        if (ticketsQuantity == 1) {
            uploadImages()
        } else {
            viewState.showConfirmPhotoDialog()
        }
    }

    /**
     * Обрабатывает клик по кнопке повторной съемки фотографии
     * Удаляет последнее сохраненное изображение
     */
    fun onRetryButtonClick() {
        try {
            // savePhoto adds at the head, so the head is the latest photo. An empty deque yields
            // null, and nothing is deleted.
            images.pollFirst()?.delete()
        } catch (e: SecurityException) {
            Log.v(LOG_TAG, "Failed to delete cached image", e)
        }
    }

    /**
     * Производит загрузку всех фотографий, выбранных пользователем
     */
    fun uploadImages() {
        viewState.showProgress()

        // The list is built head to tail, so the newest photo comes first. All files are sent
        // together in one request.
        Observable
            .fromIterable(images)
            .map(::convertImageToBase64)
            .collect({ ArrayList<String>() }, { list, item -> list.add(item) })
            .flatMap { registrationRep.registerTicketPhoto(movie.title, ticketsQuantity, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTicketRegistered, this::onTicketRegistrationError)
            .disposeOnDestroy()
    }

    /**
     * Метод читает файл изображения и конвертирует его в строку формата BASE64
     */
    internal fun convertImageToBase64(imageFile: File): String {
        // A read failure here ends the stream in onTicketRegistrationError.
        return FileInputStream(imageFile).use { Base64.encodeToString(imageFile.readBytes(), Base64.DEFAULT) }
    }

    /**
     * Метод обрабатывает успешную регистрацию билета
     */
    internal fun onTicketRegistered(response: SubmissionResultUIModel) {
        viewState.onTicketUploaded(movie, ticketsQuantity)
    }

    /**
     * Метод производит обработку ошибки регистрации билета
     * @param throwable любая ошибка из репозитория, либо иная, возникшая при регистрации
     */
    internal fun onTicketRegistrationError(throwable: Throwable) {
        // Only these two types keep the server message and are remembered for
        // onErrorDialogDismiss. Other errors show the generic message and leave the stored error
        // unchanged.
        if (throwable is TicketsQuantityExceededException || throwable is TicketsQuantityOverflowException) {
            ticketsUploadError = throwable
            viewState.onTicketRegistrationError(throwable.message ?: "")
        } else {
            viewState.onTicketRegistrationError()
        }
    }

    /**
     * Сохраняет полученное фото на носитель устройства
     * @return сохранённый файл изображения
     */
    private fun savePhotoOnDevice(data: ByteArray): File {
        val bitmapOptions = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, bitmapOptions)
        // The name comes from the current millisecond. Two saves in the same millisecond would
        // produce the same name.
        val photoName = System.currentTimeMillis().toString() + ".jpg"

        val matrix = Matrix().apply { setRotate(cameraRotation.toFloat()) }
        // This applies cameraRotation to the decoded image. A rotation of 90 swaps width and
        // height, so a 4000x3000 image becomes 3000x4000.
        val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)

        return resourcesModel.saveInCache(photoName, resizedBitmap, Bitmap.CompressFormat.JPEG)
    }

    private fun getSubmissionButtonText(): Int {
        // This is only read in onFirstViewAttach, while images is still empty. "Submit" therefore
        // shows only when ticketsQuantity is 1, and "next" shows otherwise.
        return if (images.size == ticketsQuantity - 1) {
            R.string.submit
        } else {
            R.string.next
        }
    }
}
