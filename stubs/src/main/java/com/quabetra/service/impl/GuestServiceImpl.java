package com.quabetra.service.impl;

import com.quabetra.service.IGuestService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IGuestService, of which the Kezhu code calls nothing.
@Service
public class GuestServiceImpl implements IGuestService {
}
