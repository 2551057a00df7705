/*
 * Shows a filter screen with two radio groups whose choices are stored in a FilterViewModel shared
 * across the activity, so the choices survive leaving this screen. On view creation it first
 * checks the buttons that match the current LiveData values, and only then adds the listeners that
 * write new choices back. Because of that order, restoring the buttons does not write anything
 * back to the model. The toolbar's navigation button returns to the previous screen.
 */
package com.obvovik.customer.ui.map.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.obvovik.customer.databinding.FragmentFilterBinding
import com.obvovik.customer.exts.enableToolbarTextAutoSize

internal class FilterFragment : Fragment() {

    lateinit var binding: FragmentFilterBinding
    /**
     * Scoped to the activity, so the map screen reads the same instance and sees the choices made
     * here.
     */
    internal val filterViewModel: FilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topAppBarFilter.enableToolbarTextAutoSize()

        // A null value leaves the group showing whatever the layout checks by default.
        filterViewModel.status.value?.let {
            binding.radioGroupStatus.apply {
                check(it.btnId)
                // Skips the check animation, so restored buttons appear already selected.
                jumpDrawablesToCurrentState()
            }
        }

        filterViewModel.typeOfWork.value?.let {
            binding.radioGroupTypeOfWork.apply {
                check(it.btnId)
                jumpDrawablesToCurrentState()
            }
        }

        binding.topAppBarFilter.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // NO_ID is reported when the group is cleared, and the early return keeps the last chosen
        // status.
        binding.radioGroupStatus.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == View.NO_ID) return@setOnCheckedChangeListener

            // first throws if no entry has this button id, so every button in the group needs a
            // matching Status entry.
            filterViewModel.status.value = Status.entries.first {
                    status -> status.btnId == checkedId
            }
        }

        binding.radioGroupTypeOfWork.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == View.NO_ID) return@setOnCheckedChangeListener

            // The same rule applies here: each button needs a TypeOfWork entry with its id.
            filterViewModel.typeOfWork.value = TypeOfWork.entries.first {
                    tow -> tow.btnId == checkedId
            }
        }
    }
}
