/*
 * A screen of buttons that request a fixed refresh rate. The 96 and 120 buttons pass
 * RefreshRate.NinetySix or RefreshRate.HundredTwenty, with the fragment's context, to
 * setRefreshRate. The custom button only shows a "Coming Soon" toast. The action bar is hidden in
 * onViewCreated and onResume, and shown again in onDestroyView as the binding is cleared, so it
 * reappears as soon as this screen's view goes away.
 */
package com.dravero.refreshrate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dravero.refreshrate.databinding.FragmentManualhzBinding
import unnamed.RefreshRate
import unnamed.setRefreshRate

class SecondFragment : Fragment() {

    private var _binding: FragmentManualhzBinding? = null
    /**
     * Valid only while the view exists; it throws once onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentManualhzBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.hide()
        binding.refresh96.setOnClickListener {
            // requireContext runs at click time, when the view exists and the fragment is
            // therefore attached.
            setRefreshRate(requireContext(), RefreshRate.NinetySix)
        }
        binding.refresh120.setOnClickListener {
            setRefreshRate(requireContext(), RefreshRate.HundredTwenty)
        }
        binding.setCostume.setOnClickListener {
             Toast.makeText(requireContext(), "Coming Soon !!", Toast.LENGTH_SHORT).show()
        }
    }
    override fun onResume() {
        // Hide the action bar before showing the fragment
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.hide()

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity as? AppCompatActivity
        // The action bar is shown before the binding is cleared, so it returns even when the
        // fragment stays on the back stack.
        activity?.supportActionBar?.show()
        _binding = null
    }
}
