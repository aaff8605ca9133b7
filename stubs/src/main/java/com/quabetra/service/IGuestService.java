package com.quabetra.service;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IGuestService {
}
